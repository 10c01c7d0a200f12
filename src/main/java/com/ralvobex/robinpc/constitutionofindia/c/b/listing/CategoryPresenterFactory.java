/*
 * Dagger factory for the listing screen's CategoryListingAdapter. get pulls a comparator from the
 * injected provider, hands it to CategoryListingModule2.createCategoryPresenter, and fails if the
 * module returns null. create builds the factory, provideInstance works from a provider, and
 * proxyProvide works from a comparator that is already resolved.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<CategoryListingAdapter> {
  private final CategoryListingModule2 module;

  private final Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider;

  public CategoryPresenterFactory(
      CategoryListingModule2 module,
      Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider) {
    this.module = module;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  public static CategoryPresenterFactory create(
      CategoryListingModule2 module,
      Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider) {
    return new CategoryPresenterFactory(module, itemCallbackProvider);
  }

  public static CategoryListingAdapter provideInstance(
      CategoryListingModule2 module,
      Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider) {
    // The provider is called once per adapter, so its scoping decides whether adapters share a
    // callback.
    return proxyProvide(module, itemCallbackProvider.get());
  }

  public static CategoryListingAdapter proxyProvide(
      CategoryListingModule2 instance,
      DiffUtil.ItemCallback<ReadElement> itemCallback) {
    // Throws NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(instance.createCategoryPresenter(itemCallback), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoryListingAdapter get() {
    return provideInstance(module, itemCallbackProvider);
  }
}
