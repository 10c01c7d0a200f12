package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.adapter.IntermediateAdapter;

import d.a.c_2;
import d.a.f_2;
import g.a.a_2;

/**
 * Each get() builds an adapter with a callback resolved from the provider at that moment.
 */
public final class IntermediateAdapterFactory implements c_2<IntermediateAdapter> {
    private final IntermediateModule module;
    private final a_2<d_2<Part>> diffCallbackProvider;

    public IntermediateAdapterFactory(IntermediateModule module, a_2<d_2<Part>> diffCallbackProvider) {
        this.module = module;
        this.diffCallbackProvider = diffCallbackProvider;
    }

    public static IntermediateAdapterFactory create(IntermediateModule module, a_2<d_2<Part>> diffCallbackProvider) {
        return new IntermediateAdapterFactory(module, diffCallbackProvider);
    }

    public static IntermediateAdapter provideIntermediateAdapter(IntermediateModule module, a_2<d_2<Part>> diffCallbackProvider) {
        // The callback is resolved before the module is asked for the adapter.
        return proxyProvideIntermediateAdapter(module, diffCallbackProvider.get());
    }

    public static IntermediateAdapter proxyProvideIntermediateAdapter(IntermediateModule instance, d_2<Part> diffCallback) {
        // A null adapter from the module fails here.
        return (IntermediateAdapter) f_2.c(instance.provideIntermediateAdapter(diffCallback), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IntermediateAdapter get() {
        return provideIntermediateAdapter(module, diffCallbackProvider);
    }
}
