/*
 * Tells a RecyclerView list diff how to match ReadElement rows. Two rows are the same item when
 * their ids match, and they need no rebind when equals holds. CategoryListingModule creates this
 * callback and passes it to CategoryListingAdapter.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<ReadElement> {
  CategoryDiffCallback() {}

  @Override
  public boolean areContentsTheSame(ReadElement oldItem, ReadElement newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    return oldItem.equals(newItem);
  }

  @Override
  public boolean areItemsTheSame(ReadElement oldItem, ReadElement newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    return oldItem.getReadElementId() == newItem.getReadElementId();
  }
}
