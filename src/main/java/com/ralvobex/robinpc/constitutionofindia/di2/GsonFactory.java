package com.ralvobex.robinpc.constitutionofindia.di2;

import c.b.e.e_2;
import d.a.c_2;
import d.a.f_2;

/**
 * No caching happens here, so every get() yields a new instance.
 */
public final class GsonFactory implements c_2<e_2> {
    private final GsonModule module;

    public GsonFactory(GsonModule module) {
        this.module = module;
    }

    public static GsonFactory create(GsonModule module) {
        return new GsonFactory(module);
    }

    public static e_2 provideGson(GsonModule module) {
        return proxyProvideGson(module);
    }

    public static e_2 proxyProvideGson(GsonModule instance) {
        // Rejects a null from the module before it can be injected.
        return (e_2) f_2.c(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2 get() {
        return provideGson(module);
    }
}
