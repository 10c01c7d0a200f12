package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;

import c.b.e.e_2;
import d.a.c_2;
import d.a.f_2;
import g.a.a_2;

/**
 * Builds a new AppPreferences from fresh context and gson lookups on each get().
 */
public final class AssetDataSourceFactory implements c_2<AppPreferences> {
    private final AssetDataSourceModule module;
    private final a_2<Context> contextProvider;
    private final a_2<e_2> gsonProvider;

    public AssetDataSourceFactory(AssetDataSourceModule module, a_2<Context> contextProvider, a_2<e_2> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static AssetDataSourceFactory create(AssetDataSourceModule module, a_2<Context> contextProvider, a_2<e_2> gsonProvider) {
        return new AssetDataSourceFactory(module, contextProvider, gsonProvider);
    }

    public static AppPreferences provideAssetDataSource(AssetDataSourceModule module, a_2<Context> contextProvider, a_2<e_2> gsonProvider) {
        // The context is resolved first and gson second; each provider may build a new object.
        return proxyProvideAssetDataSource(module, contextProvider.get(), gsonProvider.get());
    }

    public static AppPreferences proxyProvideAssetDataSource(AssetDataSourceModule instance, Context context, e_2 gson) {
        return (AppPreferences) f_2.c(instance.provideAssetDataSource(context, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppPreferences get() {
        return provideAssetDataSource(module, contextProvider, gsonProvider);
    }
}
