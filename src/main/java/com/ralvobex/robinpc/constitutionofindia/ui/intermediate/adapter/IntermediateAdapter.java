/*
 * Renders parts with the row_part layout; ListAdapter diffs each submitted list with the
 * comparator it is given, and the listener stored here is copied into a holder on every bind.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.intermediate.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.parts.PartViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the parts; every bound row reports its clicks to the screen's listener.
 */
public final class IntermediateAdapter extends ListAdapter<Part, PartViewHolder> {
    /**
     * Null until setPartClickedListener runs; rows bound before that receive null.
     */
    private PartViewHolder.PartClickedListener partClickedListener;

    public IntermediateAdapter(@NotNull DiffUtil.ItemCallback<Part> comparator) {
        super(comparator);
    }

    public final void setPartClickedListener(@NotNull PartViewHolder.PartClickedListener partClickedListener) {
        this.partClickedListener = partClickedListener;
    }

    @NotNull
    @Override
    public PartViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new PartViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_part, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull PartViewHolder holder, int position) {
        // Reassigned on every bind because a recycled holder keeps whatever listener it was last
        // given.
        holder.setPartClickedListener(partClickedListener);
        holder.bind(getItem(position));
    }
}
