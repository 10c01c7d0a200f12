package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;

import h.u.c.i_2;

public final class ReadingDiffCallback extends d_2<TitlePair>{
    ReadingDiffCallback() {}

    @Override
    public boolean a(TitlePair oldItem, TitlePair newItem) {
        i_2.c(oldItem, "oldItem");
        i_2.c(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public boolean b(TitlePair oldItem, TitlePair newItem) {
        i_2.c(oldItem, "oldItem");
        i_2.c(newItem, "newItem");
        return i_2.a(oldItem.getTitle(), newItem.getTitle());
    }
}
