/*
 * Dagger factory for the reading screen's TagAdapter. Each get fetches a TitlePair diff callback
 * from the injected provider and passes it to ReadingModule.provideReadingAdapter, whose result
 * must not be null.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.TagAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReadingPresenterFactory implements Factory<TagAdapter> {
  private final ReadingModule module;

  private final Provider<DiffUtil.ItemCallback<TitlePair>> itemCallbackProvider;

  public ReadingPresenterFactory(
      ReadingModule module, Provider<DiffUtil.ItemCallback<TitlePair>> itemCallbackProvider) {
    this.module = module;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  public static ReadingPresenterFactory create(
      ReadingModule module, Provider<DiffUtil.ItemCallback<TitlePair>> itemCallbackProvider) {
    return new ReadingPresenterFactory(module, itemCallbackProvider);
  }

  public static TagAdapter provideInstance(
      ReadingModule module, Provider<DiffUtil.ItemCallback<TitlePair>> itemCallbackProvider) {
    // The callback is resolved before proxyProvide runs, so a failing provider stops construction
    // before the module is called.
    return proxyProvide(module, itemCallbackProvider.get());
  }

  public static TagAdapter proxyProvide(
      ReadingModule instance, DiffUtil.ItemCallback<TitlePair> itemCallback) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReadingAdapter(itemCallback), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TagAdapter get() {
    return provideInstance(module, itemCallbackProvider);
  }
}
