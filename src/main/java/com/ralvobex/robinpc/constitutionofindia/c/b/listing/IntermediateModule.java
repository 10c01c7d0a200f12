/*
 * Creates the pieces of the Part list: a fresh IntermediateDiffCallback, and an
 * IntermediateAdapter wrapped around a supplied callback. The Context given to the constructor is
 * only checked for null and then dropped.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.adapter.IntermediateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class IntermediateModule {
    public IntermediateModule(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final DiffUtil.ItemCallback<Part> provideIntermediateDiffCallback() {
        return new IntermediateDiffCallback();
    }

    public final IntermediateAdapter provideIntermediateAdapter(DiffUtil.ItemCallback<Part> comparator){
        // A null comparator throws before any adapter exists.
        Intrinsics.checkParameterIsNotNull(comparator, "comparator");
        return new IntermediateAdapter(comparator);
    }
}
