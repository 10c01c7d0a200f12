package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;

import d.a.c_2;
import d.a.f_2;

/**
 * Supplies the TitlePair diff callback for the reading screen.
 */
public final class ReadingDiffCallbackFactory implements c_2<d_2<TitlePair>> {
    private final ReadingModule module;

    public ReadingDiffCallbackFactory(ReadingModule module) {
        this.module = module;
    }

    public static ReadingDiffCallbackFactory create(ReadingModule module) {
        return new ReadingDiffCallbackFactory(module);
    }

    public static d_2<TitlePair> provideReadingDiffCallback(ReadingModule module) {
        return proxyProvideReadingDiffCallback(module);
    }

    public static d_2<TitlePair> proxyProvideReadingDiffCallback(ReadingModule instance) {
        // Raw cast; this enforces the non-null contract for the callback.
        return (d_2) f_2.c(instance.provideReadingDiffCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public d_2<TitlePair> get() {
        return provideReadingDiffCallback(module);
    }
}
