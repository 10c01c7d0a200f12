/*
 * Builds SummaryViewModel objects from a provider of AppDatabase: create or the constructor wraps
 * the provider, and each get call hands it to newInstance.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home.overview;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryViewModelFactory implements Factory<SummaryViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public SummaryViewModelFactory(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static SummaryViewModelFactory create(Provider<AppDatabase> appDatabaseProvider) {
        return new SummaryViewModelFactory(appDatabaseProvider);
    }

    /**
     * Asks the provider for a database on every call and builds a fresh view model, so sharing one
     * database depends on the provider's own scoping.
     */
    public static SummaryViewModel newInstance(Provider<AppDatabase> appDatabaseProvider) {
        return new SummaryViewModel(appDatabaseProvider.get());
    }

    @Override
    public SummaryViewModel get() {
        return newInstance(this.appDatabaseProvider);
    }
}
