/*
 * Declares the single inject method that fills a SavedCategoryActivity's dependencies.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryActivity;

public interface SavedCategoryInjector {

  void inject(SavedCategoryActivity activity);

}
