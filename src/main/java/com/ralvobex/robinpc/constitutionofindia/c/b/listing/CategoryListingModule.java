/*
 * Supplies the two pieces of the category list: a fresh CategoryDiffCallback, and an adapter built
 * around a given callback. The constructor rejects a null Context but does not keep it.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListingModule {
    public CategoryListingModule(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final DiffUtil.ItemCallback<ReadElement> provideCategoryDiffCallback() {
        return new CategoryDiffCallback();
    }

    public final CategoryListingAdapter provideCategoryListingAdapter(DiffUtil.ItemCallback<ReadElement> comparator){
        // A null comparator throws here before any adapter is created.
        Intrinsics.checkParameterIsNotNull(comparator, "comparator");
        return new CategoryListingAdapter(comparator);
    }
}
