/*
 * Builds AppPreferences by reading a Context and a Gson from their providers and passing both to
 * AssetDataSourceModule. Each get resolves both providers again and asks the module for a new
 * object, so nothing is cached here. Any sharing depends on the providers' own scope.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssetDataSourceFactory implements Factory<AppPreferences> {
    private final AssetDataSourceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public AssetDataSourceFactory(AssetDataSourceModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static AssetDataSourceFactory create(AssetDataSourceModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new AssetDataSourceFactory(module, contextProvider, gsonProvider);
    }

    public static AppPreferences provideAppPreferences(AssetDataSourceModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        // Arguments are evaluated left to right, so the context provider is read before the Gson
        // provider if either has side effects.
        return proxyProvideAppPreferences(module, contextProvider.get(), gsonProvider.get());
    }

    public static AppPreferences proxyProvideAppPreferences(AssetDataSourceModule instance, Context context, Gson gson) {
        // A null result from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideAppPreferences(context, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppPreferences get() {
        return provideAppPreferences(module, contextProvider, gsonProvider);
    }
}
