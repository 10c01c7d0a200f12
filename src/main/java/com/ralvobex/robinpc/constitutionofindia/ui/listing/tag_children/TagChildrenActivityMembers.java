/*
 * Static setters that a dependency injector calls to give an existing TagChildrenActivity its
 * CategoryListingAdapter and ViewModelProvider.Factory. They only assign fields, so they must run
 * before the activity uses them.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children;

import androidx.lifecycle.ViewModelProvider;

import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import org.jetbrains.annotations.NotNull;

// Sets the injected fields of TagChildrenActivity.
public final class TagChildrenActivityMembers {
    public static void injectAdapter(@org.jetbrains.annotations.NotNull TagChildrenActivity instance, @NotNull CategoryListingAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectViewModelFactory(@org.jetbrains.annotations.NotNull TagChildrenActivity instance, @NotNull ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
