/*
 * Supplies a DiffUtil.ItemCallback for Tag items from HomeLayoutModule.createTagItemCallback,
 * exposed as a dagger Factory whose get and static methods all end in provideTagsAdapter.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import com.ralvobex.robinpc.constitutionofindia.model.Tag;

public final class TagsAdapterFactory implements dagger.internal.Factory<androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag>> {
  private final HomeLayoutModule module;

  public TagsAdapterFactory(HomeLayoutModule module) {
    this.module = module;
  }

  @Override
  public androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag> get() {
    return proxyProvideTagsAdapter(module);
  }

  /**
   * Same result as the constructor; this static entry point pairs with the static proxy and
   * provide methods.
   */
  public static TagsAdapterFactory create(HomeLayoutModule module) {
    return new TagsAdapterFactory(module);
  }

  public static androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag> proxyProvideTagsAdapter(HomeLayoutModule instance) {
    return provideTagsAdapter(instance);
  }

  public static androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag> provideTagsAdapter(HomeLayoutModule instance) {
    androidx.recyclerview.widget.DiffUtil.ItemCallback<Tag> callback = instance.createTagItemCallback();
    // A null from the module throws a NullPointerException here rather than being returned.
    dagger.internal.Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
    return callback;
  }
}
