/*
 * Dagger factory for the home screen's grid layout manager. get delegates to
 * HomeLayoutModule.createGridLayoutManager, so each call yields a new vertical GridLayoutManager
 * that uses the module's context and span count.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final HomeLayoutModule module;

  public GridLayoutManagerFactory(HomeLayoutModule module) {
    this.module = module;
  }

  public static GridLayoutManagerFactory create(HomeLayoutModule module) {
    return new GridLayoutManagerFactory(module);
  }

  public static GridLayoutManager provideInstance(HomeLayoutModule module) {
    return proxyProvide(module);
  }

  public static GridLayoutManager proxyProvide(HomeLayoutModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createGridLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GridLayoutManager get() {
    return provideInstance(module);
  }
}
