/*
 * Wires a MiddleActivity with its dependencies, taking shared objects from an AppComponent and
 * building screen-specific ones from an IntermediateModule. The Builder collects both inputs, and
 * the constructor runs initialize once to set up the provider fields. inject then gives the
 * activity a Gson, a fresh ViewModelFactory and a cached adapter. Three small nested providers
 * turn AppComponent getters into javax.inject.Provider objects, so the view model factories can
 * ask for the database, Gson or input stream when needed. The view model map is rebuilt on every
 * inject, while the diff callback and the adapter are each made at most once per component.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.IntermediateAdapterFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.IntermediateDiffCallbackFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.IntermediateModule;
import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel.HomeViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.MiddleActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.MiddleActivityInjector;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.adapter.IntermediateAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.InputStream;
import java.util.Map;

public final class MiddleActivityComponent implements MiddleInjector {
  /**
   * Each get on this provider asks AppComponent again; it does not cache the database itself.
   */
  private DatabaseProvider databaseProvider;

  private ThirdPartyProvider thirdPartyProvider;

  private InputStreamProvider inputStreamProvider;

  /**
   * Home is the only view model factory here that takes all three providers; the other six created
   * in initialize take only the database provider.
   */
  private HomeViewModelFactory homeViewModelFactory;

  private IntermediateViewModelFactory middleViewModelFactory;

  private ReadingViewModelFactory readingViewModelFactory;

  private SavedCategoryViewModelFactory savedCategoryViewModelFactory;

  private SummaryViewModelFactory homeSecondaryViewModelFactory;

  private TagChildrenViewModelFactory tagChildrenViewModelFactory;

  private CategoryListingViewModelFactory categoryListingViewModelFactory;

  /**
   * Wrapped by DoubleCheck, so the callback is built on the first get and the same object is
   * returned afterwards for this component.
   */
  private javax.inject.Provider<DiffUtil.ItemCallback<Part>> middleDiffCallbackProvider;

  /**
   * Also memoized: two inject calls on one component receive the same IntermediateAdapter
   * instance, while a component from a new build gets a new one.
   */
  private javax.inject.Provider<IntermediateAdapter> middleAdapterProvider;

  /**
   * Kept for inject, which reads Gson straight from it rather than through thirdPartyProvider.
   */
  private AppComponent appComponent;

  /**
   * The Builder has already checked that both inputs are non-null, so initialize can use them
   * without further checks.
   */
  private MiddleActivityComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new ViewModelFactory and map are made on every call, but the entries point at the same
   * per-component factory fields.
   */
  private ViewModelFactory createViewModelProviderFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  /**
   * Maps each ViewModel class to the provider that creates it and is sized for its eight entries;
   * for example, a lookup with ReadingViewModel.class yields readingViewModelFactory. The raw
   * Provider casts let providers of specific view model types be stored under the
   * Provider<ViewModel> value type.
   */
  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
    return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(8)
        .put(SettingsViewModel.class, (javax.inject.Provider) SettingsViewModelFactory.getInstance())
        .put(HomeViewModel.class, (javax.inject.Provider) homeViewModelFactory)
        .put(IntermediateViewModel.class, (javax.inject.Provider) middleViewModelFactory)
        .put(ReadingViewModel.class, (javax.inject.Provider) readingViewModelFactory)
        .put(SavedCategoryViewModel.class, (javax.inject.Provider) savedCategoryViewModelFactory)
        .put(SummaryViewModel.class, (javax.inject.Provider) homeSecondaryViewModelFactory)
        .put(TagChildrenViewModel.class, (javax.inject.Provider) tagChildrenViewModelFactory)
        .put(CategoryListingViewModel.class, (javax.inject.Provider) categoryListingViewModelFactory)
        .build();
  }

  /**
   * Order matters here. The three delegating providers must exist before the view model factories
   * that take them, and the diff callback provider must be assigned before the adapter provider,
   * which receives it as a dependency.
   */
  private void initialize(final Builder builder) {
    this.databaseProvider = new DatabaseProvider(builder.appComponent);
    this.thirdPartyProvider = new ThirdPartyProvider(builder.appComponent);
    this.inputStreamProvider = new InputStreamProvider(builder.appComponent);
    this.homeViewModelFactory = HomeViewModelFactory.create(databaseProvider, thirdPartyProvider, inputStreamProvider);
    this.middleViewModelFactory = IntermediateViewModelFactory.create(databaseProvider);
    this.readingViewModelFactory = ReadingViewModelFactory.create(databaseProvider);
    this.savedCategoryViewModelFactory = SavedCategoryViewModelFactory.create(databaseProvider);
    this.homeSecondaryViewModelFactory = SummaryViewModelFactory.create(databaseProvider);
    this.tagChildrenViewModelFactory = TagChildrenViewModelFactory.create(databaseProvider);
    this.categoryListingViewModelFactory = CategoryListingViewModelFactory.create(databaseProvider);
    // The module decides how the callback is built, and DoubleCheck makes the result a single
    // shared instance.
    this.middleDiffCallbackProvider = DoubleCheck.provider(IntermediateDiffCallbackFactory.create(builder.middleActivityModule));
    // The adapter factory is given the memoized callback provider, so the adapter receives the
    // single cached callback.
    this.middleAdapterProvider = DoubleCheck.provider(IntermediateAdapterFactory.create(builder.middleActivityModule, middleDiffCallbackProvider));
  }

  /**
   * Fills three members in turn. A null Gson from AppComponent stops injection with a
   * NullPointerException before the view model factory or the adapter is set.
   */
  private MiddleActivity injectMiddleActivity(MiddleActivity instance) {
    MiddleActivityInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.provideGson(), "Cannot return null from a non-@Nullable component method"));
    MiddleActivityInjector.injectViewModelFactory(instance, createViewModelProviderFactory());
    // The first call here triggers creation of the callback and the adapter; later calls reuse
    // them.
    MiddleActivityInjector.injectAdapter(instance, middleAdapterProvider.get());
    return instance;
  }

  /**
   * Entry point from MiddleInjector; it returns nothing, so the activity passed in is filled in
   * place.
   */
  @Override
  public void inject(MiddleActivity activity) {
    injectMiddleActivity(activity);
  }

  /**
   * Both the module and the AppComponent are required. Each setter rejects null at once with a
   * NullPointerException, and build rejects a missing value with an IllegalStateException naming
   * the absent type.
   */
  public static final class Builder {
    private IntermediateModule middleActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Calling build twice gives two independent components, each with its own cached adapter.
     */
    public MiddleInjector build() {
      Preconditions.checkBuilderRequirement(middleActivityModule, IntermediateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MiddleActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder middleActivityModule(IntermediateModule middleActivityModule) {
      this.middleActivityModule = Preconditions.checkNotNull(middleActivityModule);
      return this;
    }
  }

  /**
   * Adapts AppComponent.provideDatabase to a Provider; a null result throws a NullPointerException
   * with the message shown instead of being passed on.
   */
  private static class DatabaseProvider implements javax.inject.Provider<AppDatabase> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      AppDatabase provided = appComponent.provideDatabase();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson, which only HomeViewModelFactory receives among the factories here.
   */
  private static class ThirdPartyProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    ThirdPartyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson provided = appComponent.provideGson();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the InputStream. Because get calls AppComponent each time, whether repeated
   * calls give a new stream depends on provideInputStream.
   */
  private static class InputStreamProvider implements javax.inject.Provider<InputStream> {
    private final AppComponent appComponent;

    InputStreamProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InputStream get() {
      InputStream provided = appComponent.provideInputStream();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
