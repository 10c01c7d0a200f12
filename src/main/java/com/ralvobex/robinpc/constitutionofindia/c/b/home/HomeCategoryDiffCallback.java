package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.Category;

import kotlin.jvm.internal.Intrinsics;

/**
 * Categories match by name, so two categories with the same name count as one item, and a rename
 * shows as a removal plus an insertion.
 */
public final class HomeCategoryDiffCallback extends DiffUtil.ItemCallback<Category> {
  HomeCategoryDiffCallback() {}

  @Override
  public boolean areContentsTheSame(Category category, Category category2) {
    Intrinsics.checkParameterIsNotNull(category, "oldItem");
    Intrinsics.checkParameterIsNotNull(category2, "newItem");
    return Intrinsics.areEqual(category, category2);
  }

  @Override
  public boolean areItemsTheSame(Category category, Category category2) {
    Intrinsics.checkParameterIsNotNull(category, "oldItem");
    Intrinsics.checkParameterIsNotNull(category2, "newItem");
    // areEqual treats two null names as equal and does not throw on null.
    return Intrinsics.areEqual(category.getName(), category2.getName());
  }
}
