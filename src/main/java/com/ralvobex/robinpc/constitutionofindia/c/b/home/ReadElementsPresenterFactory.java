package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.ui.home.section.list.adapter.ReadElementsPresenter;

/**
 * Builds a ReadElementsPresenter from the home module, pulling its Category item callback from a
 * separate provider.
 */
public final class ReadElementsPresenterFactory implements d.a.c_2<ReadElementsPresenter> {
  private final HomeLayoutModule module;

  private final g.a.a_2<androidx.recyclerview.widget.h_2.d_2<Category>> adapterProvider;

  public ReadElementsPresenterFactory(HomeLayoutModule module,
      g.a.a_2<androidx.recyclerview.widget.h_2.d_2<Category>> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ReadElementsPresenter get() {
    // Each get() builds a fresh presenter; nothing is cached here.
    return proxyProvideReadElementsPresenter(module, adapterProvider);
  }

  public static ReadElementsPresenterFactory create(HomeLayoutModule module,
      g.a.a_2<androidx.recyclerview.widget.h_2.d_2<Category>> adapterProvider) {
    return new ReadElementsPresenterFactory(module, adapterProvider);
  }

  public static ReadElementsPresenter proxyProvideReadElementsPresenter(HomeLayoutModule instance,
      g.a.a_2<androidx.recyclerview.widget.h_2.d_2<Category>> adapterProvider) {
    // The adapter provider is resolved on every call, so each presenter gets whatever instance
    // that provider yields at that moment.
    return provideReadElementsPresenter(instance, adapterProvider.get());
  }

  public static ReadElementsPresenter provideReadElementsPresenter(HomeLayoutModule instance,
      androidx.recyclerview.widget.h_2.d_2<Category> adapter) {
    ReadElementsPresenter presenter = instance.createCategoryAdapter(adapter);
    // Fails fast when the module hands back null, so a null presenter never reaches the list
    // screen.
    d.a.f_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
