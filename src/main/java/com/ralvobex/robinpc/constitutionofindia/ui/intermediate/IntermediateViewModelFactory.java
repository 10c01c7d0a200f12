/*
 * Lets the injection framework build IntermediateViewModel: create wraps a database provider, and
 * each get call goes through newInstance, which takes a database from that provider and constructs
 * a new view model around it.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.intermediate;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * Builds IntermediateViewModel from an injected database provider.
 */
public final class IntermediateViewModelFactory implements Factory<IntermediateViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public IntermediateViewModelFactory(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @NotNull
    public static IntermediateViewModelFactory create(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        return new IntermediateViewModelFactory(appDatabaseProvider);
    }

    @NotNull
    public static IntermediateViewModel newInstance(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        // The provider is asked only here, once per build, so the factory itself never holds a
        // database and each call yields a distinct view model.
        return new IntermediateViewModel(appDatabaseProvider.get());
    }

    @NotNull
    @Override
    public IntermediateViewModel get() {
        return newInstance(this.appDatabaseProvider);
    }
}
