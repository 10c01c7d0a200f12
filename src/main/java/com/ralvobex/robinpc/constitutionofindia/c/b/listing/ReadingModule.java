/*
 * Creates the pieces of the TitlePair list: a fresh ReadingDiffCallback, and a TagAdapter wrapped
 * around a given callback. It needs no constructor arguments.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.TagAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingModule {

    public final DiffUtil.ItemCallback<TitlePair> provideReadingDiffCallback() {
        return new ReadingDiffCallback();
    }

    public final TagAdapter provideReadingAdapter(DiffUtil.ItemCallback<TitlePair> comparator){
        // A null comparator throws before the TagAdapter is made.
        Intrinsics.checkParameterIsNotNull(comparator, "comparator");
        return new TagAdapter(comparator);
    }
}
