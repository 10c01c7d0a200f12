/*
 * Supplies a Gson by asking GsonModule on each get, which creates a new default Gson every time,
 * so two requests never share an instance through this factory. A null from the module would fail
 * with a NullPointerException.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final GsonModule module;

    public GsonFactory(GsonModule module) {
        this.module = module;
    }

    public static GsonFactory create(GsonModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(GsonModule module) {
        return proxyProvideGson(module);
    }

    public static Gson proxyProvideGson(GsonModule instance) {
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }
}
