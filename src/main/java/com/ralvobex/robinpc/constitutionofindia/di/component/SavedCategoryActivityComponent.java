/*
 * Wires a SavedCategoryActivity with a ViewModelFactory and a CategoryListingAdapter for
 * ReadElement items. The Builder requires a CategoryListingModule2 and an AppComponent; the
 * constructor runs initialize once, and inject then reads the fields it set up. Unlike the reading
 * and intermediate components, it keeps no AppComponent field and injects no Gson. AppComponent is
 * reached only through the three nested providers passed to the view model factories. The adapter
 * and its diff callback are cached per component, while a fresh view model map is built for each
 * inject.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryItemCallbackFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryListingModule2;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryPresenterFactory;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel.HomeViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryActivityMembers;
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

public final class SavedCategoryActivityComponent implements SavedCategoryInjector {
  /**
   * Holds AppComponent only inside the provider; each get asks it for the database again.
   */
  private DatabaseProvider databaseProvider;

  private ThirdPartyProvider thirdPartyProvider;

  private InputStreamProvider inputStreamProvider;

  /**
   * Receives all three providers; the remaining six factories created in initialize take only the
   * database provider.
   */
  private HomeViewModelFactory homeViewModelFactory;

  private IntermediateViewModelFactory middleViewModelFactory;

  private ReadingViewModelFactory readingViewModelFactory;

  private SavedCategoryViewModelFactory savedCategoryViewModelFactory;

  private SummaryViewModelFactory homeSecondaryViewModelFactory;

  private TagChildrenViewModelFactory tagChildrenViewModelFactory;

  private CategoryListingViewModelFactory categoryListingViewModelFactory;

  /**
   * Memoized by DoubleCheck, so the ReadElement callback is built once for this component.
   */
  private javax.inject.Provider<DiffUtil.ItemCallback<ReadElement>> savedCategoryDiffCallbackProvider;

  /**
   * Also memoized, so every inject on this component gets the same CategoryListingAdapter.
   */
  private javax.inject.Provider<CategoryListingAdapter> categoryListingAdapterProvider;

  /**
   * The builder's AppComponent is not stored here. initialize passes it into the three providers,
   * and nothing else keeps it.
   */
  private SavedCategoryActivityComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a new ViewModelFactory over a new map, but the map values are the shared
   * factory fields.
   */
  private ViewModelFactory createViewModelProviderFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  /**
   * Holds eight entries keyed by ViewModel class; SavedCategoryViewModel.class, for example, maps
   * to savedCategoryViewModelFactory. Settings uses the shared getInstance factory, and the raw
   * casts let typed providers be stored under Provider<ViewModel>.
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
   * The three providers must exist before the factories built from them.
   * savedCategoryDiffCallbackProvider must also be set before the adapter provider that is given
   * it.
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
    // The module supplies the diff callback, and DoubleCheck turns it into a single instance.
    this.savedCategoryDiffCallbackProvider = DoubleCheck.provider(CategoryItemCallbackFactory.create(builder.savedCategoryActivityModule));
    // CategoryPresenterFactory builds the adapter from the module and the cached callback.
    this.categoryListingAdapterProvider = DoubleCheck.provider(CategoryPresenterFactory.create(builder.savedCategoryActivityModule, savedCategoryDiffCallbackProvider));
  }

  /**
   * Sets the view model factory before the adapter; no Gson is injected here.
   */
  private SavedCategoryActivity injectSavedCategoryActivity(SavedCategoryActivity instance) {
    SavedCategoryActivityMembers.injectViewModelFactory(instance, createViewModelProviderFactory());
    // The first get builds the callback and the adapter; later gets return the same adapter.
    SavedCategoryActivityMembers.injectAdapter(instance, categoryListingAdapterProvider.get());
    return instance;
  }

  /**
   * Entry point from SavedCategoryInjector; the activity is filled in place and nothing is
   * returned.
   */
  @Override
  public void inject(SavedCategoryActivity activity) {
    injectSavedCategoryActivity(activity);
  }

  /**
   * Both the module and the AppComponent must be set before build.
   */
  public static final class Builder {
    private CategoryListingModule2 savedCategoryActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent makes build throw an IllegalStateException naming the
     * absent type; the module is checked first.
     */
    public SavedCategoryInjector build() {
      Preconditions.checkBuilderRequirement(savedCategoryActivityModule, CategoryListingModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SavedCategoryActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Also rejects null immediately, so a null module fails here rather than in build.
     */
    public Builder savedCategoryActivityModule(
        CategoryListingModule2 savedCategoryActivityModule) {
      this.savedCategoryActivityModule = Preconditions.checkNotNull(savedCategoryActivityModule);
      return this;
    }
  }

  /**
   * A null database from AppComponent becomes a NullPointerException carrying the message shown.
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
   * Same check for Gson, which only HomeViewModelFactory receives here.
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
   * Same check for the InputStream; nothing is cached, so each get calls provideInputStream again.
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
