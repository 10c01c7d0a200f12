/*
 * Builds a ReadElementsPresenter by passing a Category item callback, fetched from an injected
 * Provider, into HomeLayoutModule.createCategoryAdapter. The factory holds the module and the
 * provider; get resolves the provider and then asks the module, and the static methods give the
 * same path without a factory instance.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.ReadElementsPresenter;

public final class ReadElementsPresenterFactory implements dagger.internal.Factory<ReadElementsPresenter> {
  private final HomeLayoutModule module;

  /**
   * Held as a Provider rather than as a callback, so the callback is only obtained when a
   * presenter is requested.
   */
  private final javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Category>> itemCallbackProvider;

  public ReadElementsPresenterFactory(HomeLayoutModule module,
      javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Category>> itemCallbackProvider) {
    this.module = module;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReadElementsPresenter get() {
    return proxyProvideReadElementsPresenter(module, itemCallbackProvider);
  }

  public static ReadElementsPresenterFactory create(HomeLayoutModule module,
      javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Category>> itemCallbackProvider) {
    return new ReadElementsPresenterFactory(module, itemCallbackProvider);
  }

  public static ReadElementsPresenter proxyProvideReadElementsPresenter(HomeLayoutModule instance,
      javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Category>> itemCallbackProvider) {
    // The item callback provider is resolved on every call, so each presenter gets whatever
    // instance that provider yields at that moment.
    return provideReadElementsPresenter(instance, itemCallbackProvider.get());
  }

  /**
   * Takes an already resolved callback, for callers that hold a callback instead of a provider.
   */
  public static ReadElementsPresenter provideReadElementsPresenter(HomeLayoutModule instance,
      androidx.recyclerview.widget.DiffUtil.ItemCallback<Category> itemCallback) {
    ReadElementsPresenter presenter = instance.createCategoryAdapter(itemCallback);
    // A null presenter from the module ends in a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
