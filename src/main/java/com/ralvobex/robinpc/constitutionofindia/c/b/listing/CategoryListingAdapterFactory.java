package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import d.a.c_2;
import d.a.f_2;
import g.a.a_2;

/**
 * Each adapter gets a comparator fetched from the provider at get() time.
 */
public final class CategoryListingAdapterFactory implements c_2<CategoryListingAdapter> {
    private final CategoryListingModule module;
    private final a_2<d_2<ReadElement>> comparatorProvider;

    public CategoryListingAdapterFactory(CategoryListingModule module, a_2<d_2<ReadElement>> comparatorProvider) {
        this.module = module;
        this.comparatorProvider = comparatorProvider;
    }

    public static CategoryListingAdapterFactory create(CategoryListingModule module, a_2<d_2<ReadElement>> comparatorProvider) {
        return new CategoryListingAdapterFactory(module, comparatorProvider);
    }

    public static CategoryListingAdapter provideCategoryListingAdapter(CategoryListingModule module, a_2<d_2<ReadElement>> comparatorProvider) {
        // The comparator is resolved before the module builds the adapter.
        return proxyProvideCategoryListingAdapter(module, comparatorProvider.get());
    }

    public static CategoryListingAdapter proxyProvideCategoryListingAdapter(CategoryListingModule instance, d_2<ReadElement> comparator) {
        // Null from the module fails here instead of at the list view.
        return (CategoryListingAdapter) f_2.c(instance.provideCategoryListingAdapter(comparator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CategoryListingAdapter get() {
        return provideCategoryListingAdapter(module, comparatorProvider);
    }
}
