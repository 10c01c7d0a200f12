/*
 * Lets the injection framework build CategoryListingViewModel: create stores a database provider,
 * and get hands it to newInstance, which takes one database from it and wraps it in a new view
 * model.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * Builds CategoryListingViewModel from an injected database provider.
 */
public final class CategoryListingViewModelFactory implements Factory<CategoryListingViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public CategoryListingViewModelFactory(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @NotNull
    public static CategoryListingViewModelFactory create(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        return new CategoryListingViewModelFactory(appDatabaseProvider);
    }

    @NotNull
    public static CategoryListingViewModel newInstance(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        // The provider is queried per build, not when the factory is made, so repeated get calls
        // each produce a separate view model.
        return new CategoryListingViewModel(appDatabaseProvider.get());
    }

    @NotNull
    @Override
    public CategoryListingViewModel get() {
        return newInstance(this.appDatabaseProvider);
    }
}
