package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The home-screen module builds a CategoryListingItem, not an adapter class, around the
 * comparator.
 */
public final class CategoryAdapterModule {
  public final CategoryListingItem createCategoryAdapter(
      DiffUtil.ItemCallback<ReadElement> comparator) {
    Intrinsics.checkParameterIsNotNull(comparator, "comparator");
    return new CategoryListingItem(comparator);
  }

  public final DiffUtil.ItemCallback<ReadElement> createCategoryItemCallback() {
    return new CategoryAdapterDiffCallback();
  }
}
