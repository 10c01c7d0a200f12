/*
 * Diff callback for Category rows: two categories are the same item when their names are equal,
 * and they are unchanged when the whole Category objects are equal.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.Category;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCategoryDiffCallback extends DiffUtil.ItemCallback<Category> {
  HomeCategoryDiffCallback() {}

  @Override
  public boolean areContentsTheSame(Category oldItem, Category newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override
  public boolean areItemsTheSame(Category oldItem, Category newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    // Intrinsics.areEqual treats two null names as equal instead of throwing.
    return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
  }
}
