package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items match by id and contents match by equals, so an edited element with the same id is rebound
 * in place, not moved.
 */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback<ReadElement> {
  CategoryDiffCallback() {}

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
    // Ids are compared with ==, which holds for primitive ids; a boxed id type would compare
    // references.
    return readElement.getReadElementId() == readElement2.getReadElementId();
  }
}
