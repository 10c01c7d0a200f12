/*
 * Builds a TagsPresenter by handing a Tag item callback, drawn from an injected Provider, to
 * HomeLayoutModule.createTagAdapter. get resolves the provider at call time and passes the result
 * straight on, so the callback is obtained in the same call that builds the presenter.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import com.ralvobex.robinpc.constitutionofindia.model.Tag;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.TagsPresenter;

public final class TagsPresenterFactory implements dagger.internal.Factory<TagsPresenter> {
  private final HomeLayoutModule module;

  /**
   * Supplies the callback lazily; it is not touched when the factory is constructed.
   */
  private final javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag>> itemCallbackProvider;

  public TagsPresenterFactory(HomeLayoutModule module,
      javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag>> itemCallbackProvider) {
    this.module = module;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public TagsPresenter get() {
    return proxyProvideTagsPresenter(module, itemCallbackProvider);
  }

  public static TagsPresenterFactory create(HomeLayoutModule module,
      javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag>> itemCallbackProvider) {
    return new TagsPresenterFactory(module, itemCallbackProvider);
  }

  public static TagsPresenter proxyProvideTagsPresenter(HomeLayoutModule instance,
      javax.inject.Provider<androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag>> itemCallbackProvider) {
    // Because the provider is read here, each get call fetches a callback again before the module
    // runs.
    return provideTagsPresenter(instance, itemCallbackProvider.get());
  }

  public static TagsPresenter provideTagsPresenter(HomeLayoutModule instance,
      androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag> itemCallback) {
    TagsPresenter presenter = instance.createTagAdapter(itemCallback);
    // Null from createTagAdapter fails fast with a NullPointerException.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
