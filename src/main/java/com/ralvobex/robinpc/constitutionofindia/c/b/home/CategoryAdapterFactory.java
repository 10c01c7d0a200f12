/*
 * Dagger factory that turns CategoryAdapterModule.createCategoryAdapter into a provider. Each get
 * reads a comparator from the injected provider, passes it to the module, and rejects a null
 * result. The static helpers let callers build the adapter either from a provider or from a
 * comparator already in hand.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CategoryListingAdapter; each get() gets a callback from the provider and builds
 * a new item.
 */
public final class CategoryAdapterFactory implements Factory<CategoryListingAdapter> {
  private final CategoryAdapterModule module;

  private final Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider;

  public CategoryAdapterFactory(
      CategoryAdapterModule module,
      Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider) {
    this.module = module;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  public static CategoryAdapterFactory create(
      CategoryAdapterModule module,
      Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider) {
    return new CategoryAdapterFactory(module, itemCallbackProvider);
  }

  public static CategoryListingAdapter provideInstance(
      CategoryAdapterModule module,
      Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider) {
    // The provider is asked once per call, so whether adapters share a comparator depends on how
    // that provider is scoped.
    return proxyProvide(module, itemCallbackProvider.get());
  }

  public static CategoryListingAdapter proxyProvide(
      CategoryAdapterModule instance,
      DiffUtil.ItemCallback<ReadElement> comparator) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null adapter.
    return Preconditions.checkNotNull(instance.createCategoryAdapter(comparator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoryListingAdapter get() {
    return provideInstance(module, itemCallbackProvider);
  }
}
