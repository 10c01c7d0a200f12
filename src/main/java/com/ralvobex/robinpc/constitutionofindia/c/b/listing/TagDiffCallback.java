/*
 * Diff callback for ReadElement rows in the tag listing: rows with equal ids are the same item,
 * and equals on the whole element decides whether the row must be rebound.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.jvm.internal.Intrinsics;

public final class TagDiffCallback extends DiffUtil.ItemCallback<ReadElement> {
  /**
   * The constructor is package-private; TagListingModule in this package constructs it.
   */
  TagDiffCallback() {}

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
