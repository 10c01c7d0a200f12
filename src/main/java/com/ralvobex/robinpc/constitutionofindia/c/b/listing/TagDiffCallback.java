package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same rules as CategoryDiffCallback: identity by id, contents by equals.
 */
public final class TagDiffCallback extends DiffUtil.ItemCallback<ReadElement> {
  TagDiffCallback() {}

  @Override
  public boolean areContentsTheSame(ReadElement readElement, ReadElement readElement2) {
    Intrinsics.checkParameterIsNotNull(readElement, "oldItem");
    Intrinsics.checkParameterIsNotNull(readElement2, "newItem");
    return readElement.equals(readElement2);
  }

  @Override
  public boolean areItemsTheSame(ReadElement readElement, ReadElement readElement2) {
    Intrinsics.checkParameterIsNotNull(readElement, "oldItem");
    Intrinsics.checkParameterIsNotNull(readElement2, "newItem");
    // Ids are compared with ==, which matches by value only for primitive ids.
    return readElement.getReadElementId() == readElement2.getReadElementId();
  }
}
