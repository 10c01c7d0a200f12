package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import h.u.c.i_2;

// Diff callback for read elements in the category listing
public final class CategoryDiffCallback extends d_2<ReadElement> {
    CategoryDiffCallback() {}

    @Override
    public boolean a(ReadElement oldItem, ReadElement newItem) {
        i_2.c(oldItem, "oldItem");
        i_2.c(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public boolean b(ReadElement oldItem, ReadElement newItem) {
        i_2.c(oldItem, "oldItem");
        i_2.c(newItem, "newItem");
        return oldItem.getReadElementId() == newItem.getReadElementId();
    }
}
