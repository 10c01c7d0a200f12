/*
 * Supplies a DiffUtil.ItemCallback for Category items, taken from
 * HomeLayoutModule.createCategoryItemCallback, behind the dagger Factory interface; get and the
 * static methods all funnel into provideReadElementsAdapter.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import com.ralvobex.robinpc.constitutionofindia.model.Category;

public final class ReadElementsAdapterFactory implements dagger.internal.Factory<androidx.recyclerview.widget.DiffUtil.ItemCallback<Category>> {
  private final HomeLayoutModule module;

  public ReadElementsAdapterFactory(HomeLayoutModule module) {
    this.module = module;
  }

  /**
   * No callback is cached here, so every get call asks the module again; whether callers share one
   * object depends on what the module returns.
   */
  @Override
  public androidx.recyclerview.widget.DiffUtil.ItemCallback<Category> get() {
    return proxyProvideReadElementsAdapter(module);
  }

  public static ReadElementsAdapterFactory create(HomeLayoutModule module) {
    return new ReadElementsAdapterFactory(module);
  }

  public static androidx.recyclerview.widget.DiffUtil.ItemCallback<Category> proxyProvideReadElementsAdapter(HomeLayoutModule instance) {
    return provideReadElementsAdapter(instance);
  }

  public static androidx.recyclerview.widget.DiffUtil.ItemCallback<Category> provideReadElementsAdapter(HomeLayoutModule instance) {
    androidx.recyclerview.widget.DiffUtil.ItemCallback<Category> callback = instance.createCategoryItemCallback();
    // Rejects a null callback at once with a NullPointerException.
    dagger.internal.Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
    return callback;
  }
}
