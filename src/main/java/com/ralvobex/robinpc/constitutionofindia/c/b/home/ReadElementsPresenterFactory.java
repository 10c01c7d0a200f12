package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.ReadElementsPresenter;

/**
 * Builds a ReadElementsPresenter from the home module, pulling its Category item callback from a
 * separate provider.
 */
public final class ReadElementsPresenterFactory implements dagger.internal.Factory<ReadElementsPresenter> {
  private final HomeLayoutModule module;

  private final javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Category>> adapterProvider;

  public ReadElementsPresenterFactory(HomeLayoutModule module,
      javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Category>> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ReadElementsPresenter get() {
    // Each get() builds a fresh presenter; nothing is cached here.
    return proxyProvideReadElementsPresenter(module, adapterProvider);
  }

  public static ReadElementsPresenterFactory create(HomeLayoutModule module,
      javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Category>> adapterProvider) {
    return new ReadElementsPresenterFactory(module, adapterProvider);
  }

  public static ReadElementsPresenter proxyProvideReadElementsPresenter(HomeLayoutModule instance,
      javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Category>> adapterProvider) {
    // The adapter provider is resolved on every call, so each presenter gets whatever instance
    // that provider yields at that moment.
    return provideReadElementsPresenter(instance, adapterProvider.get());
  }

  public static ReadElementsPresenter provideReadElementsPresenter(HomeLayoutModule instance,
      androidx.recyclerview.widget.DiffUtil.ItemCallback<Category> adapter) {
    ReadElementsPresenter presenter = instance.createCategoryAdapter(adapter);
    // Fails fast when the module hands back null, so a null presenter never reaches the list
    // screen.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
