package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import d.a.c_2;
import d.a.f_2;

/**
 * Supplies the diff callback used by the category listing adapter.
 */
public final class CategoryDiffCallbackFactory implements c_2<d_2<ReadElement>> {
    private final CategoryListingModule module;

    public CategoryDiffCallbackFactory(CategoryListingModule module) {
        this.module = module;
    }

    public static CategoryDiffCallbackFactory create(CategoryListingModule module) {
        return new CategoryDiffCallbackFactory(module);
    }

    public static d_2<ReadElement> provideCategoryDiffCallback(CategoryListingModule module) {
        return proxyProvideCategoryDiffCallback(module);
    }

    public static d_2<ReadElement> proxyProvideCategoryDiffCallback(CategoryListingModule instance) {
        // Raw cast, because the value is already typed by the module method.
        return (d_2) f_2.c(instance.provideCategoryDiffCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public d_2<ReadElement> get() {
        return provideCategoryDiffCallback(module);
    }
}
