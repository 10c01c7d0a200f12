/*
 * Wires a ReadingActivity with Gson, a ViewModelFactory and a TagAdapter. Only an AppComponent has
 * to be supplied; the Builder creates the ReadingModule itself. The constructor then runs
 * initialize once to build the provider fields that inject uses later. Three nested providers
 * adapt AppComponent getters so the view model factories can obtain the database, Gson or input
 * stream when they need them. The TitlePair diff callback and the TagAdapter are cached for the
 * life of the component, while the view model map is rebuilt for every inject.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.ReadingDiffCallbackFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.ReadingModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.ReadingPresenterFactory;
import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel.HomeViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivityInjector;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.TagAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.InputStream;
import java.util.Map;

public final class ReadingActivityComponent implements ReadingInjector {
  /**
   * Delegates to AppComponent on each get, without caching.
   */
  private DatabaseProvider databaseProvider;

  private ThirdPartyProvider thirdPartyProvider;

  private InputStreamProvider inputStreamProvider;

  /**
   * The only factory given all three providers; the other six created in initialize take only the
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
   * Memoized by DoubleCheck, so the callback for TitlePair items is built once per component.
   */
  private javax.inject.Provider<DiffUtil.ItemCallback<TitlePair>> readingDiffCallbackProvider;

  /**
   * Memoized as well, so repeated inject calls on one component share one TagAdapter.
   */
  private javax.inject.Provider<TagAdapter> tagAdapterProvider;

  /**
   * Used directly by inject to fetch Gson.
   */
  private AppComponent appComponent;

  /**
   * appComponent is guaranteed non-null by build, and readingActivityModule is guaranteed by the
   * default that build creates.
   */
  private ReadingActivityComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new factory on each call, over a freshly built map whose values are the shared
   * factory fields.
   */
  private ViewModelFactory createViewModelProviderFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  /**
   * Holds eight entries keyed by ViewModel class; asking for TagChildrenViewModel.class, for
   * instance, yields tagChildrenViewModelFactory. Settings uses a shared instance from
   * getInstance, and the raw casts let each typed provider be stored as Provider<ViewModel>.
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
   * Providers must be assigned before the factories that take them. readingDiffCallbackProvider
   * must also be set before tagAdapterProvider, since the adapter factory is handed it; swapping
   * those two lines would pass null.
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
    this.readingDiffCallbackProvider = DoubleCheck.provider(ReadingDiffCallbackFactory.create(builder.readingActivityModule));
    // The TagAdapter is built by ReadingPresenterFactory from the module and the cached callback.
    this.tagAdapterProvider = DoubleCheck.provider(ReadingPresenterFactory.create(builder.readingActivityModule, readingDiffCallbackProvider));
  }

  /**
   * Sets Gson, then the view model factory, then the adapter. A null Gson aborts with a
   * NullPointerException before the other two are set.
   */
  private ReadingActivity injectReadingActivity(ReadingActivity instance) {
    ReadingActivityInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.provideGson(), "Cannot return null from a non-@Nullable component method"));
    ReadingActivityInjector.injectViewModelFactory(instance, createViewModelProviderFactory());
    // The first get builds the callback and the adapter; later gets return the same adapter.
    ReadingActivityInjector.injectAdapter(instance, tagAdapterProvider.get());
    return instance;
  }

  /**
   * Entry point from ReadingInjector; the activity is filled in place and nothing is returned.
   */
  @Override
  public void inject(ReadingActivity activity) {
    injectReadingActivity(activity);
  }

  /**
   * Offers no module setter, so the only input a caller provides is the AppComponent.
   */
  public static final class Builder {
    private ReadingModule readingActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * readingActivityModule has no setter, so this null check always creates a new ReadingModule.
     * A missing AppComponent makes build throw an IllegalStateException.
     */
    public ReadingInjector build() {
      if (readingActivityModule == null) {
        this.readingActivityModule = new ReadingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReadingActivityComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A null database from AppComponent becomes a NullPointerException with the message shown.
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
   * Same check for Gson, which is passed to HomeViewModelFactory.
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
   * Same check for the InputStream; each get asks AppComponent again.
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
