package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.Part;

import d.a.c_2;
import d.a.f_2;

/**
 * Supplies the Part diff callback to the intermediate adapter factory.
 */
public final class IntermediateDiffCallbackFactory implements c_2<d_2<Part>> {
    private final IntermediateModule module;

    public IntermediateDiffCallbackFactory(IntermediateModule module) {
        this.module = module;
    }

    public static IntermediateDiffCallbackFactory create(IntermediateModule module) {
        return new IntermediateDiffCallbackFactory(module);
    }

    public static d_2<Part> provideIntermediateDiffCallback(IntermediateModule module) {
        return proxyProvideIntermediateDiffCallback(module);
    }

    public static d_2<Part> proxyProvideIntermediateDiffCallback(IntermediateModule instance) {
        // Raw cast; the null check is the only effect here.
        return (d_2) f_2.c(instance.provideIntermediateDiffCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public d_2<Part> get() {
        return provideIntermediateDiffCallback(module);
    }
}
