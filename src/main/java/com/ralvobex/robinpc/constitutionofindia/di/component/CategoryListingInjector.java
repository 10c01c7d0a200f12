/*
 * Declares the single inject method that fills a CategoryListingActivity's dependencies.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingActivity;

public interface CategoryListingInjector {
    void inject(CategoryListingActivity activity);

}
