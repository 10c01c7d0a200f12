/*
 * Supplies the ReadElement diff callback by asking CategoryListingModule for it on each get. Each
 * call yields whatever the module returns, which here is a new instance. The static helpers build
 * the value without a factory object, and every path goes through
 * proxyProvideCategoryDiffCallback.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryDiffCallbackFactory implements Factory<DiffUtil.ItemCallback<ReadElement>> {
    private final CategoryListingModule module;

    public CategoryDiffCallbackFactory(CategoryListingModule module) {
        this.module = module;
    }

    public static CategoryDiffCallbackFactory create(CategoryListingModule module) {
        return new CategoryDiffCallbackFactory(module);
    }

    public static DiffUtil.ItemCallback<ReadElement> provideCategoryDiffCallback(CategoryListingModule module) {
        return proxyProvideCategoryDiffCallback(module);
    }

    public static DiffUtil.ItemCallback<ReadElement> proxyProvideCategoryDiffCallback(CategoryListingModule instance) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideCategoryDiffCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DiffUtil.ItemCallback<ReadElement> get() {
        return provideCategoryDiffCallback(module);
    }
}
