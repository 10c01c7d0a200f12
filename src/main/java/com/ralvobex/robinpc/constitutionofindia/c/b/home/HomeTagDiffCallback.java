/*
 * Diff callback for Tag rows: tags with equal titles count as the same item, and equals on the
 * whole Tag decides whether the row changed.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.Tag;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTagDiffCallback extends DiffUtil.ItemCallback<Tag> {
  HomeTagDiffCallback() {}

  @Override
  public boolean areContentsTheSame(Tag oldItem, Tag newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    return oldItem.equals(newItem);
  }

  @Override
  public boolean areItemsTheSame(Tag oldItem, Tag newItem) {
    Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
    Intrinsics.checkParameterIsNotNull(newItem, "newItem");
    // Null-tolerant comparison, so two null titles match.
    return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
  }
}
