/*
 * A ListAdapter of Tag rows that reuses the row_dummy_tag layout. Each row shows the tag title in
 * tagTitleTv, and a tap passes that tag to the stored click listener. The listener must be set
 * before a row is tapped.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;

import org.jetbrains.annotations.NotNull;

/**
 * Shows each tag by its title; a tap reports the tag.
 */
public final class TagsPresenter extends ListAdapter<Tag, RecyclerView.ViewHolder> {
    /**
     * Read at tap time, so it applies to rows already bound.
     */
    private TagClickListener tagClickListener;

    public interface TagClickListener {
        void onTagClicked(Tag tag);
    }

    public TagsPresenter(@NotNull DiffUtil.ItemCallback<Tag> comparator) {
        super(comparator);
    }

    public final void setTagClickListener(@NotNull TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The empty anonymous subclass exists because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_dummy_tag, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        final Tag tag = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.tagTitleTv)).setText(tag.getTitle());
        // Each bind replaces the click listener, so a recycled row reports the tag it currently
        // shows.
        holder.itemView.setOnClickListener(view -> tagClickListener.onTagClicked(tag));
    }
}
