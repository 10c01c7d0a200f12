/*
 * Dagger Factory that builds SavedCategoryViewModel instances from a Provider of AppDatabase.
 * create wraps the provider in a factory, get delegates to newInstance, and newInstance asks the
 * provider for a database and constructs the view model with it. As a result, each get call builds
 * a new view model.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class SavedCategoryViewModelFactory implements Factory<SavedCategoryViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public SavedCategoryViewModelFactory(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @NotNull
    public static SavedCategoryViewModelFactory create(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        return new SavedCategoryViewModelFactory(appDatabaseProvider);
    }

    @NotNull
    public static SavedCategoryViewModel newInstance(@NotNull Provider<AppDatabase> appDatabaseProvider) {
        // The provider is queried at each construction rather than when the factory is made, so
        // whatever database it supplies at that moment is the one used.
        return new SavedCategoryViewModel(appDatabaseProvider.get());
    }

    @NotNull
    public SavedCategoryViewModel get() {
        return SavedCategoryViewModelFactory.newInstance(this.appDatabaseProvider);
    }
}
