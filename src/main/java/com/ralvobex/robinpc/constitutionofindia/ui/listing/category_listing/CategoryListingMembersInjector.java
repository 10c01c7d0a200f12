/*
 * Static setters that assign each dependency directly to CategoryListingActivity's public fields;
 * they do no checks, so whatever is passed, null included, is what initViews later uses, and each
 * call simply overwrites the earlier value.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

// Sets the injected fields of CategoryListingActivity.
public final class CategoryListingMembersInjector {
    public static void injectGson(CategoryListingActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectViewModelFactory(CategoryListingActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(CategoryListingActivity instance, CategoryListingAdapter adapter) {
        instance.adapter = adapter;
    }
}
