/*
 * Lets the injection framework build ReadingViewModel: create keeps a database provider, and get
 * routes through newInstance, which takes a database from that provider and constructs a new view
 * model.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.reading;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * Builds ReadingViewModel from an injected database provider.
 */
public final class ReadingViewModelFactory implements Factory<ReadingViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public ReadingViewModelFactory(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @NotNull
    public static ReadingViewModelFactory create(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        return new ReadingViewModelFactory(appDatabaseProvider);
    }

    @NotNull
    public static ReadingViewModel newInstance(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        // One provider lookup per build, so each get call returns a separate ReadingViewModel.
        return new ReadingViewModel(appDatabaseProvider.get());
    }

    @NotNull
    @Override
    public ReadingViewModel get() {
        return newInstance(this.appDatabaseProvider);
    }
}
