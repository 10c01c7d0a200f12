/*
 * Supplies the TitlePair diff callback by calling ReadingModule on each get, which creates a new
 * ReadingDiffCallback every time. get and both static methods lead into
 * proxyProvideReadingDiffCallback, so the module is the one place that decides which callback is
 * used.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadingDiffCallbackFactory implements Factory<DiffUtil.ItemCallback<TitlePair>> {
    private final ReadingModule module;

    public ReadingDiffCallbackFactory(ReadingModule module) {
        this.module = module;
    }

    public static ReadingDiffCallbackFactory create(ReadingModule module) {
        return new ReadingDiffCallbackFactory(module);
    }

    public static DiffUtil.ItemCallback<TitlePair> provideReadingDiffCallback(ReadingModule module) {
        return proxyProvideReadingDiffCallback(module);
    }

    public static DiffUtil.ItemCallback<TitlePair> proxyProvideReadingDiffCallback(ReadingModule instance) {
        // This enforces the non-null contract for the callback.
        return Preconditions.checkNotNull(instance.provideReadingDiffCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DiffUtil.ItemCallback<TitlePair> get() {
        // Nothing is cached, so repeated calls return separate callback instances.
        return provideReadingDiffCallback(module);
    }
}
