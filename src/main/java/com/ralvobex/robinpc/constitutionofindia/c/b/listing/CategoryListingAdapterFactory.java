/*
 * Builds a CategoryListingAdapter in two steps: it pulls a ReadElement diff callback from the
 * injected provider, then hands it to CategoryListingModule, which wraps it in a new adapter.
 * Because it holds a Provider and not a callback, the callback is fetched afresh on each get, so
 * its lifetime follows the provider's scope.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoryListingAdapterFactory implements Factory<CategoryListingAdapter> {
    private final CategoryListingModule module;
    private final Provider<DiffUtil.ItemCallback<ReadElement>> comparatorProvider;

    public CategoryListingAdapterFactory(CategoryListingModule module, Provider<DiffUtil.ItemCallback<ReadElement>> comparatorProvider) {
        this.module = module;
        this.comparatorProvider = comparatorProvider;
    }

    public static CategoryListingAdapterFactory create(CategoryListingModule module, Provider<DiffUtil.ItemCallback<ReadElement>> comparatorProvider) {
        return new CategoryListingAdapterFactory(module, comparatorProvider);
    }

    public static CategoryListingAdapter provideCategoryListingAdapter(CategoryListingModule module, Provider<DiffUtil.ItemCallback<ReadElement>> comparatorProvider) {
        // The provider is resolved here, once for each adapter built, before the module is called.
        return proxyProvideCategoryListingAdapter(module, comparatorProvider.get());
    }

    public static CategoryListingAdapter proxyProvideCategoryListingAdapter(CategoryListingModule instance, DiffUtil.ItemCallback<ReadElement> comparator) {
        // A null adapter from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideCategoryListingAdapter(comparator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CategoryListingAdapter get() {
        return provideCategoryListingAdapter(module, comparatorProvider);
    }
}
