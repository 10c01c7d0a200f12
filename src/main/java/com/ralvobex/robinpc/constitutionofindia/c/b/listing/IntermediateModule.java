package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import android.content.Context;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.adapter.IntermediateAdapter;

import h.u.c.i_2;

public final class IntermediateModule {
    /**
     * The context is only checked for null and is not kept.
     */
    public IntermediateModule(Context context) {
        i_2.c(context, "context");
    }

    public final d_2<Part> provideIntermediateDiffCallback() {
        return new IntermediateDiffCallback();
    }

    /**
     * The adapter diffs Part items with the given callback.
     */
    public final IntermediateAdapter provideIntermediateAdapter(d_2<Part> comparator){
        i_2.c(comparator, "comparator");
        return new IntermediateAdapter(comparator);
    }
}
