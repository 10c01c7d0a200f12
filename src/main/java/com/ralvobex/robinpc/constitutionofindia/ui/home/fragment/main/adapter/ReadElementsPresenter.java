/*
 * A ListAdapter of Category rows. Each row inflates row_dummy_tag and shows the category name in
 * tagTitleTv on a CardView tinted with the category's colour resource. A tap passes the bound
 * category to the stored click listener, which must be set before any row is tapped.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.model.Category;

import org.jetbrains.annotations.NotNull;

/**
 * Shows each category as a card in its own colour; a tap reports the category.
 */
public final class ReadElementsPresenter extends ListAdapter<Category, RecyclerView.ViewHolder> {
    /**
     * The field is read when a row is tapped, not when it is bound, so a listener set later still
     * receives taps on rows already shown.
     */
    private CategoryClickListener categoryClickListener;

    public interface CategoryClickListener {
        void onCategoryClicked(Category category);
    }

    /**
     * The comparator decides how submitList diffs the old list against the new one and which rows
     * get rebound.
     */
    public ReadElementsPresenter(@NotNull DiffUtil.ItemCallback<Category> comparator) {
        super(comparator);
    }

    public final void setCategoryClickListener(@NotNull CategoryClickListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; rows are
        // inflated without attaching them to the parent.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_dummy_tag, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // getItem reads from the list most recently submitted to this adapter.
        final Category category = getItem(position);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.tagTitleTv)).setText(category.getName());
        ((CardView) itemView.findViewById(R.id.backgroundCv)).setCardBackgroundColor(
                ContextCompat.getColor(itemView.getContext(), category.getColor()));
        // The lambda captures this row's category, so a recycled view gets a new listener, with
        // its new category, each time it is rebound.
        itemView.setOnClickListener(view -> categoryClickListener.onCategoryClicked(category));
    }
}
