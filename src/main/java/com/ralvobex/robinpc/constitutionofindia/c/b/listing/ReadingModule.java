package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.TagAdapter;

import h.u.c.i_2;

public final class ReadingModule {

    /**
     * Returns a new callback on each call; it keeps no state.
     */
    public final d_2<TitlePair> provideReadingDiffCallback() {
        return new ReadingDiffCallback();
    }

    /**
     * The tag adapter diffs TitlePair items with the given comparator.
     */
    public final TagAdapter provideReadingAdapter(d_2<TitlePair> comparator){
        i_2.c(comparator, "comparator");
        return new TagAdapter(comparator);
    }
}
