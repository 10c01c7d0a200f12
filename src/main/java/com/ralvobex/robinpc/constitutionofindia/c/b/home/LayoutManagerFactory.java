/*
 * Supplies a StaggeredGridLayoutManager from a HomeLayoutModule through the dagger Factory
 * interface, where get, the static proxy and provideLayoutManager all end at the module's
 * createStaggeredLayoutManager.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class LayoutManagerFactory implements dagger.internal.Factory<StaggeredGridLayoutManager> {
  private final HomeLayoutModule module;

  public LayoutManagerFactory(HomeLayoutModule module) {
    this.module = module;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    return proxyProvideLayoutManager(module);
  }

  public static LayoutManagerFactory create(HomeLayoutModule module) {
    return new LayoutManagerFactory(module);
  }

  /**
   * The static form lets a caller build the manager from a module without first making a factory
   * object.
   */
  public static StaggeredGridLayoutManager proxyProvideLayoutManager(HomeLayoutModule instance) {
    return provideLayoutManager(instance);
  }

  public static StaggeredGridLayoutManager provideLayoutManager(HomeLayoutModule instance) {
    StaggeredGridLayoutManager manager = instance.createStaggeredLayoutManager();
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of being handed to the injection site.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
