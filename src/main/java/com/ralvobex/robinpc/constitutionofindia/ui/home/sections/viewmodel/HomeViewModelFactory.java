/*
 * A Dagger factory for HomeViewModel built from three providers: the app database, Gson and an
 * InputStream. Each get calls newInstance, and newInstance draws one value from every provider and
 * passes all three to the constructor.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;

import dagger.internal.Factory;

import java.io.InputStream;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new HomeViewModel on every get(), with no caching.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<InputStream> inputStreamProvider;

    public HomeViewModelFactory(Provider<AppDatabase> appDatabaseProvider, Provider<Gson> gsonProvider,
            Provider<InputStream> inputStreamProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
        this.gsonProvider = gsonProvider;
        this.inputStreamProvider = inputStreamProvider;
    }

    public static HomeViewModelFactory create(Provider<AppDatabase> appDatabaseProvider, Provider<Gson> gsonProvider,
            Provider<InputStream> inputStreamProvider) {
        return new HomeViewModelFactory(appDatabaseProvider, gsonProvider, inputStreamProvider);
    }

    /**
     * Each call invokes get once on every provider, so every HomeViewModel receives whatever the
     * InputStream provider returns on that call.
     */
    public static HomeViewModel newInstance(Provider<AppDatabase> appDatabaseProvider, Provider<Gson> gsonProvider,
            Provider<InputStream> inputStreamProvider) {
        return new HomeViewModel(appDatabaseProvider.get(), gsonProvider.get(), inputStreamProvider.get());
    }

    @Override
    public HomeViewModel get() {
        return newInstance(appDatabaseProvider, gsonProvider, inputStreamProvider);
    }
}
