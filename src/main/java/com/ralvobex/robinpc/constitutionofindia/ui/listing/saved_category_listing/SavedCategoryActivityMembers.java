/*
 * Static setters that a dependency injector calls to hand a CategoryListingAdapter and a
 * ViewModelProvider.Factory to an existing SavedCategoryActivity. They only assign fields, so they
 * must run before the activity reads either field.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing;

import androidx.lifecycle.ViewModelProvider;

import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import org.jetbrains.annotations.NotNull;

// Sets the injected fields of SavedCategoryActivity.
public final class SavedCategoryActivityMembers {
    public static void injectAdapter(@org.jetbrains.annotations.NotNull SavedCategoryActivity instance, @NotNull CategoryListingAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectViewModelFactory(@org.jetbrains.annotations.NotNull SavedCategoryActivity instance, @NotNull ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
