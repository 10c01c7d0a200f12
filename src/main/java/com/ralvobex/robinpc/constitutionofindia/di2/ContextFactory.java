/*
 * Supplies the Context held by ContextModule on each get, returning the same object every time
 * because the module keeps it in one final field. A null from the module would fail with a
 * NullPointerException, but the module's constructor already rejects null.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final ContextModule module;

    public ContextFactory(ContextModule module) {
        this.module = module;
    }

    public static ContextFactory create(ContextModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(ContextModule module) {
        return proxyProvideContext(module);
    }

    public static Context proxyProvideContext(ContextModule instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
