/*
 * Shows a list of TitlePair tags in a RecyclerView. The comparator passed to the constructor
 * decides how list updates are diffed. Each row is inflated from the tag row layout, and on
 * binding the adapter hands the item to TagViewHolder and registers itself as that holder's click
 * listener.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.reading.tags;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.holder.TagViewHolder;

import org.jetbrains.annotations.NotNull;

public final class TagAdapter extends ListAdapter<TitlePair, TagViewHolder>
        implements TagViewHolder.TagClickListener {
    public TagAdapter(@NotNull DiffUtil.ItemCallback<TitlePair> comparator) {
        super(comparator);
    }

    @Override
    public void onBindViewHolder(@NotNull TagViewHolder holder, int position) {
        TitlePair tag = getItem(position);
        // A null item skips both binding and listener setup, so the recycled holder keeps whatever
        // it showed before.
        if (tag != null) {
            holder.bind(tag);
            holder.setClickListener(this);
        }
    }

    @NotNull
    @Override
    public TagViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
                                                     int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_dummy_tag, parent, false);
        return new TagViewHolder(view);
    }

}
