package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identity by id, contents by equals, so DiffUtil rebinds changed rows without reordering them.
 */
public final class CategoryAdapterDiffCallback extends DiffUtil.ItemCallback<ReadElement> {
  CategoryAdapterDiffCallback() {}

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
