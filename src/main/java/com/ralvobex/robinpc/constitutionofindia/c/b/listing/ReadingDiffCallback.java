/*
 * Tells a RecyclerView list diff how to match TitlePair rows. Rows are the same item when their
 * titles are equal, and they need no rebind when the pairs themselves are equal.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingDiffCallback extends DiffUtil.ItemCallback<TitlePair>{
    ReadingDiffCallback() {}

    @Override
    public boolean areContentsTheSame(TitlePair oldItem, TitlePair newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(TitlePair oldItem, TitlePair newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Two null titles compare as equal here, so pairs without a title are treated as one item.
        return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
    }
}
