/*
 * Supplies the home package's ReadElement list pieces: a diff callback that matches rows by id,
 * and a CategoryListingAdapter built around whatever comparator it is given.
 * CategoryCallbackFactory and CategoryAdapterFactory call these two methods.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The home-screen module builds a CategoryListingAdapter around the comparator.
 */
public final class CategoryAdapterModule {
  public final CategoryListingAdapter createCategoryAdapter(
      DiffUtil.ItemCallback<ReadElement> comparator) {
    Intrinsics.checkParameterIsNotNull(comparator, "comparator");
    return new CategoryListingAdapter(comparator);
  }

  public final DiffUtil.ItemCallback<ReadElement> createCategoryItemCallback() {
    return new CategoryAdapterDiffCallback();
  }
}
