package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import android.content.Context;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import h.u.c.i_2;

public final class CategoryListingModule {
    /**
     * The context is only checked for null and is not kept.
     */
    public CategoryListingModule(Context context) {
        i_2.c(context, "context");
    }

    public final d_2<ReadElement> provideCategoryDiffCallback() {
        // Returns a new callback on each call; the callback holds no state.
        return new CategoryDiffCallback();
    }

    public final CategoryListingAdapter provideCategoryListingAdapter(d_2<ReadElement> comparator){
        i_2.c(comparator, "comparator");
        // The adapter compares list items using the given callback when the list changes.
        return new CategoryListingAdapter(comparator);
    }
}
