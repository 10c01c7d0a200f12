/*
 * Dagger factory wrapping CategoryListingModule2.createCategoryItemCallback, so each get yields a
 * new ReadElement diff callback. CategoryPresenterFactory accepts a provider of this type as its
 * comparator source.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryItemCallbackFactory implements Factory<DiffUtil.ItemCallback<ReadElement>> {
  private final CategoryListingModule2 module;

  public CategoryItemCallbackFactory(CategoryListingModule2 module) {
    this.module = module;
  }

  public static CategoryItemCallbackFactory create(CategoryListingModule2 module) {
    return new CategoryItemCallbackFactory(module);
  }

  public static DiffUtil.ItemCallback<ReadElement> provideInstance(
      CategoryListingModule2 module) {
    return proxyProvide(module);
  }

  public static DiffUtil.ItemCallback<ReadElement> proxyProvide(
      CategoryListingModule2 instance) {
    // The null check turns a null module result into a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.createCategoryItemCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiffUtil.ItemCallback<ReadElement> get() {
    return provideInstance(module);
  }
}
