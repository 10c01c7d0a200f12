/*
 * Supplies a HomePagerAdapter by passing each get to HomeAdapterModule, which builds a new adapter
 * every time it is asked. The static methods reach the same module call, so every route to the
 * adapter goes through the null check.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import com.ralvobex.robinpc.constitutionofindia.ui.home.adapter.HomePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeAdapterFactory implements Factory<HomePagerAdapter> {
    private final HomeAdapterModule module;

    public HomeAdapterFactory(HomeAdapterModule module) {
        this.module = module;
    }

    public static HomeAdapterFactory create(HomeAdapterModule module) {
        return new HomeAdapterFactory(module);
    }

    public static HomePagerAdapter provideHomeAdapter(HomeAdapterModule module) {
        return proxyProvideHomeAdapter(module);
    }

    public static HomePagerAdapter proxyProvideHomeAdapter(HomeAdapterModule instance) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideHomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomePagerAdapter get() {
        return provideHomeAdapter(module);
    }
}
