/*
 * Renders read elements with the row_read_element layout; ListAdapter diffs every submitted list
 * through the given comparator, and the category, saved-category and tag listing screens all use
 * this adapter type.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.viewholder.CategoryViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Lists read elements; every bound row reports its clicks to the one listener set here.
 */
public final class CategoryListingAdapter extends ListAdapter<ReadElement, CategoryViewHolder> {
    /**
     * Null until setItemClickListener runs; holders bound earlier are given null.
     */
    private CategoryViewHolder.ItemClickListener itemClickListener;

    public CategoryListingAdapter(@NotNull DiffUtil.ItemCallback<ReadElement> comparator) {
        super(comparator);
    }

    public final void setItemClickListener(@NotNull CategoryViewHolder.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NotNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_read_element, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull CategoryViewHolder holder, int position) {
        // Binds the element before the listener, the reverse of IntermediateAdapter; both are
        // redone on every bind because holders are recycled.
        holder.bind(getItem(position));
        holder.setClickListener(itemClickListener);
    }
}
