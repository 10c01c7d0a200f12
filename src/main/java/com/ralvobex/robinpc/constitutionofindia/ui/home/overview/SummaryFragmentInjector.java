/*
 * Assigns a view-model factory and a category listing adapter straight into the matching fields of
 * a HomeFragment; each call overwrites the field with whatever is passed.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home.overview;

import androidx.lifecycle.ViewModelProvider;

import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

public final class SummaryFragmentInjector {
    public static void injectViewModelFactory(HomeFragment homeFragment, ViewModelProvider.Factory viewModelFactory) {
        homeFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectCategoryListing(HomeFragment homeFragment, CategoryListingAdapter categoryListing) {
        homeFragment.categoryListing = categoryListing;
    }
}
