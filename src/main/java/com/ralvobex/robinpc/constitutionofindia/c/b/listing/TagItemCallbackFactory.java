/*
 * Dagger factory wrapping TagListingModule.createTagItemCallback, so each get returns a new
 * TagDiffCallback through the module. TagPresenterFactory accepts a provider of this type as its
 * comparator source.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagItemCallbackFactory implements Factory<DiffUtil.ItemCallback<ReadElement>> {
  private final TagListingModule module;

  public TagItemCallbackFactory(TagListingModule module) {
    this.module = module;
  }

  public static TagItemCallbackFactory create(TagListingModule module) {
    return new TagItemCallbackFactory(module);
  }

  public static DiffUtil.ItemCallback<ReadElement> provideInstance(TagListingModule module) {
    return proxyProvide(module);
  }

  public static DiffUtil.ItemCallback<ReadElement> proxyProvide(
      TagListingModule instance) {
    // A null module result becomes a NullPointerException carrying this message rather than a null
    // value being handed on.
    return Preconditions.checkNotNull(instance.createTagItemCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiffUtil.ItemCallback<ReadElement> get() {
    return provideInstance(module);
  }
}
