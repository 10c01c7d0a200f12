package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import com.ralvobex.robinpc.constitutionofindia.model.Tag;
import com.ralvobex.robinpc.constitutionofindia.ui.home.section.list.adapter.TagsPresenter;

/**
 * Builds a TagsPresenter from the home module plus a Tag item callback provider.
 */
public final class TagsPresenterFactory implements d.a.c_2<TagsPresenter> {
  private final HomeLayoutModule module;

  private final g.a.a_2<androidx.recyclerview.widget.h_2.d_2<Tag>> adapterProvider;

  public TagsPresenterFactory(HomeLayoutModule module,
      g.a.a_2<androidx.recyclerview.widget.h_2.d_2<Tag>> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public TagsPresenter get() {
    // Each get() creates a new presenter.
    return proxyProvideTagsPresenter(module, adapterProvider);
  }

  public static TagsPresenterFactory create(HomeLayoutModule module,
      g.a.a_2<androidx.recyclerview.widget.h_2.d_2<Tag>> adapterProvider) {
    return new TagsPresenterFactory(module, adapterProvider);
  }

  public static TagsPresenter proxyProvideTagsPresenter(HomeLayoutModule instance,
      g.a.a_2<androidx.recyclerview.widget.h_2.d_2<Tag>> adapterProvider) {
    // The Tag callback is fetched from its provider per call, so the presenter and tag adapter
    // factories stay decoupled.
    return provideTagsPresenter(instance, adapterProvider.get());
  }

  public static TagsPresenter provideTagsPresenter(HomeLayoutModule instance,
      androidx.recyclerview.widget.h_2.d_2<Tag> adapter) {
    TagsPresenter presenter = instance.createTagAdapter(adapter);
    // Null from the module fails here with the provider message rather than later in the UI.
    d.a.f_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
