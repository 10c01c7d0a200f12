/*
 * Dagger Factory that builds TagChildrenViewModel instances from a Provider of AppDatabase. create
 * wraps the provider, get delegates to newInstance, and newInstance fetches a database from the
 * provider to construct the view model. Each get call therefore yields a new view model.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class TagChildrenViewModelFactory implements Factory<TagChildrenViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public TagChildrenViewModelFactory(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @NotNull
    public static TagChildrenViewModelFactory create(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        return new TagChildrenViewModelFactory(appDatabaseProvider);
    }

    @NotNull
    public static TagChildrenViewModel newInstance(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        // The provider is read at every construction, not when the factory is built.
        return new TagChildrenViewModel(appDatabaseProvider.get());
    }

    @NotNull
    public TagChildrenViewModel get() {
        return TagChildrenViewModelFactory.newInstance(this.appDatabaseProvider);
    }
}
