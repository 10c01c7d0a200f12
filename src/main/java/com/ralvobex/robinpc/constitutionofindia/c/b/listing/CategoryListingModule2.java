/*
 * Supplies the listing screen's ReadElement pieces: a CategoryDiffCallback, and a
 * CategoryListingAdapter built on the given comparator.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListingModule2 {
  public CategoryListingModule2(Context context) {
    // The context is only null-checked and not stored, so the module keeps no state.
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public final DiffUtil.ItemCallback<ReadElement> createCategoryItemCallback() {
    return new CategoryDiffCallback();
  }

  public final CategoryListingAdapter createCategoryPresenter(
      DiffUtil.ItemCallback<ReadElement> comparator) {
    Intrinsics.checkParameterIsNotNull(comparator, "comparator");
    return new CategoryListingAdapter(comparator);
  }
}
