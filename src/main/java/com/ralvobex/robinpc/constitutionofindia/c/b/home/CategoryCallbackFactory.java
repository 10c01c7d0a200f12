/*
 * Dagger factory wrapping CategoryAdapterModule.createCategoryItemCallback; each get builds a new
 * CategoryAdapterDiffCallback through the module and fails on null. Its output has the provider
 * type that CategoryAdapterFactory takes for its comparator.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryCallbackFactory implements Factory<DiffUtil.ItemCallback<ReadElement>> {
  private final CategoryAdapterModule module;

  public CategoryCallbackFactory(CategoryAdapterModule module) {
    this.module = module;
  }

  public static CategoryCallbackFactory create(
      CategoryAdapterModule module) {
    return new CategoryCallbackFactory(module);
  }

  public static DiffUtil.ItemCallback<ReadElement> provideInstance(CategoryAdapterModule module) {
    return proxyProvide(module);
  }

  public static DiffUtil.ItemCallback<ReadElement> proxyProvide(
      CategoryAdapterModule instance) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.createCategoryItemCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiffUtil.ItemCallback<ReadElement> get() {
    return provideInstance(module);
  }
}
