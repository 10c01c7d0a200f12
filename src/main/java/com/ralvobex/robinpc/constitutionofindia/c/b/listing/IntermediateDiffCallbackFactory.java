/*
 * Supplies the Part diff callback by asking IntermediateModule for it on each get, which here
 * yields a new IntermediateDiffCallback every time. get and both static entry points reach
 * proxyProvideIntermediateDiffCallback, so a null from the module surfaces as a
 * NullPointerException with that message.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.Part;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntermediateDiffCallbackFactory implements Factory<DiffUtil.ItemCallback<Part>> {
    private final IntermediateModule module;

    public IntermediateDiffCallbackFactory(IntermediateModule module) {
        this.module = module;
    }

    public static IntermediateDiffCallbackFactory create(IntermediateModule module) {
        return new IntermediateDiffCallbackFactory(module);
    }

    public static DiffUtil.ItemCallback<Part> provideIntermediateDiffCallback(IntermediateModule module) {
        return proxyProvideIntermediateDiffCallback(module);
    }

    public static DiffUtil.ItemCallback<Part> proxyProvideIntermediateDiffCallback(IntermediateModule instance) {
        // The null check is the only effect here.
        return Preconditions.checkNotNull(instance.provideIntermediateDiffCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DiffUtil.ItemCallback<Part> get() {
        // Nothing is cached here, so two get calls return two distinct callbacks as long as the
        // module keeps creating new ones.
        return provideIntermediateDiffCallback(module);
    }
}
