/*
 * Builds an IntermediateAdapter by taking a Part diff callback from the injected provider and
 * passing it to IntermediateModule, which wraps it in a new adapter. The provider is read on every
 * get, so each adapter gets whatever callback the provider hands out at that moment.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.adapter.IntermediateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntermediateAdapterFactory implements Factory<IntermediateAdapter> {
    private final IntermediateModule module;
    private final Provider<DiffUtil.ItemCallback<Part>> diffCallbackProvider;

    public IntermediateAdapterFactory(IntermediateModule module, Provider<DiffUtil.ItemCallback<Part>> diffCallbackProvider) {
        this.module = module;
        this.diffCallbackProvider = diffCallbackProvider;
    }

    public static IntermediateAdapterFactory create(IntermediateModule module, Provider<DiffUtil.ItemCallback<Part>> diffCallbackProvider) {
        return new IntermediateAdapterFactory(module, diffCallbackProvider);
    }

    public static IntermediateAdapter provideIntermediateAdapter(IntermediateModule module, Provider<DiffUtil.ItemCallback<Part>> diffCallbackProvider) {
        // The callback is resolved first, so a failure in the provider surfaces here before the
        // module is touched.
        return proxyProvideIntermediateAdapter(module, diffCallbackProvider.get());
    }

    public static IntermediateAdapter proxyProvideIntermediateAdapter(IntermediateModule instance, DiffUtil.ItemCallback<Part> diffCallback) {
        // A null adapter from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideIntermediateAdapter(diffCallback), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IntermediateAdapter get() {
        return provideIntermediateAdapter(module, diffCallbackProvider);
    }
}
