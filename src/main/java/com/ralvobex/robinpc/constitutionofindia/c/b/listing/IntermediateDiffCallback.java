package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.Part;

import h.u.c.i_2;

public final class IntermediateDiffCallback extends d_2<Part> {
    IntermediateDiffCallback() {}

    @Override
    public boolean a(Part oldItem, Part newItem) {
        i_2.c(oldItem, "oldItem");
        i_2.c(newItem, "newItem");
        return i_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(Part oldItem, Part newItem) {
        i_2.c(oldItem, "oldItem");
        i_2.c(newItem, "newItem");
        return i_2.a(oldItem.getTitle(), newItem.getTitle());
    }
}
