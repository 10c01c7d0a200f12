/*
 * Tells RecyclerView's DiffUtil how to match ReadElement rows across list updates. Rows with the
 * same id are treated as one item, and equals on the whole element decides whether that row must
 * be rebound.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapterDiffCallback extends DiffUtil.ItemCallback<ReadElement> {
  /**
   * The constructor is package-private, so only code in this package can construct it, as
   * CategoryAdapterModule does.
   */
  CategoryAdapterDiffCallback() {}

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
