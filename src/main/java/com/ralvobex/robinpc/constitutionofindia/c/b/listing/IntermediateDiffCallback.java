/*
 * Tells a RecyclerView list diff how to match Part rows. Two rows count as the same item when
 * their titles are equal, and they need no rebind when the whole Parts are equal.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.Part;

import kotlin.jvm.internal.Intrinsics;

public final class IntermediateDiffCallback extends DiffUtil.ItemCallback<Part> {
    IntermediateDiffCallback() {}

    @Override
    public boolean areContentsTheSame(Part oldItem, Part newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Part oldItem, Part newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // areEqual treats two null titles as equal, so Parts without a title match each other.
        return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
    }
}
