/*
 * Dagger factory for the tag listing's CategoryListingAdapter. get asks the injected provider for
 * a ReadElement comparator, passes it to TagListingModule.createTagPresenter, and rejects a null
 * result. The static create, provideInstance and proxyProvide run the same steps from either a
 * module plus a provider or a module plus a ready comparator.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagPresenterFactory implements Factory<CategoryListingAdapter> {
  private final TagListingModule module;

  private final Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider;

  public TagPresenterFactory(
      TagListingModule module,
      Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider) {
    this.module = module;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  public static TagPresenterFactory create(
      TagListingModule module,
      Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider) {
    return new TagPresenterFactory(module, itemCallbackProvider);
  }

  public static CategoryListingAdapter provideInstance(
      TagListingModule module,
      Provider<DiffUtil.ItemCallback<ReadElement>> itemCallbackProvider) {
    // The provider is called again for every adapter built.
    return proxyProvide(module, itemCallbackProvider.get());
  }

  public static CategoryListingAdapter proxyProvide(
      TagListingModule instance,
      DiffUtil.ItemCallback<ReadElement> itemCallback) {
    // Throws NullPointerException with this message if createTagPresenter returns null.
    return Preconditions.checkNotNull(instance.createTagPresenter(itemCallback), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoryListingAdapter get() {
    return provideInstance(module, itemCallbackProvider);
  }
}
