/*
 * Supplies a SettingsActivity with a ViewModelFactory and the app preferences, taking every
 * underlying object from an AppComponent given to the nested Builder. Building the component runs
 * initialize once. It wraps the AppComponent in three delegating providers and passes them to
 * seven view model factories, which are kept in fields. Each inject call then builds a fresh
 * class-to-provider map and ViewModelFactory from those shared factories and sets it on the
 * activity. The delegating providers cache nothing, so each get asks the AppComponent again.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import androidx.lifecycle.ViewModel;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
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
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsActivityMembers;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.ViewModelFactory;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.InputStream;
import java.util.Map;

import javax.inject.Provider;

public final class SettingsComponentImpl implements SettingsInjector {
  /**
   * Delegates to appComponent.provideInputStream; in this file only the home view model factory
   * receives it.
   */
  private StreamProvider streamProvider;

  /**
   * Supplies the Gson from appComponent.provideGson; like the stream provider, only the home view
   * model factory takes it.
   */
  private PreferencesProvider preferencesProvider;

  /**
   * The database source shared by all seven view model factories created in initialize.
   */
  private DatabaseProvider databaseProvider;

  private HomeViewModelFactory homeViewModelProvider;

  private IntermediateViewModelFactory intermediateViewModelProvider;

  private ReadingViewModelFactory readingViewModelProvider;

  private SavedCategoryViewModelFactory savedCategoryViewModelProvider;

  /**
   * Registered under SummaryViewModel.class in the view model map.
   */
  private SummaryViewModelFactory homeActionViewModelProvider;

  private TagChildrenViewModelFactory tagChildrenViewModelProvider;

  private CategoryListingViewModelFactory categoryListingViewModelProvider;

  /**
   * Kept after construction only for the preferences set on each injected activity; initialize
   * reads the builder's copy instead.
   */
  private AppComponent appComponent;

  /**
   * Both this assignment and initialize read the same builder, which build has already checked
   * holds a non-null AppComponent.
   */
  private SettingsComponentImpl(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new factory and a new map on every call, so each injected activity gets its own
   * ViewModelFactory while the providers inside it are shared.
   */
  private ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(createViewModelMap());
  }

  // Each view model class mapped to the provider that creates it.
  private Map<Class<? extends ViewModel>,Provider<ViewModel>> createViewModelMap() {
    // Sized for the eight puts below, so a lookup by, say, ReadingViewModel.class reaches
    // readingViewModelProvider. The raw Provider casts widen each typed factory to
    // Provider<ViewModel>. SettingsViewModelFactory takes no dependencies here, so its shared
    // getInstance() is used instead of a field set in initialize.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
        .put(SettingsViewModel.class, (Provider) SettingsViewModelFactory.getInstance())
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(IntermediateViewModel.class, (Provider) intermediateViewModelProvider)
        .put(ReadingViewModel.class, (Provider) readingViewModelProvider)
        .put(SavedCategoryViewModel.class, (Provider) savedCategoryViewModelProvider)
        .put(SummaryViewModel.class, (Provider) homeActionViewModelProvider)
        .put(TagChildrenViewModel.class, (Provider) tagChildrenViewModelProvider)
        .put(CategoryListingViewModel.class, (Provider) categoryListingViewModelProvider)
        .build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three delegating providers must be created first: the factory calls below read these
    // fields, and moving them later would pass null to those factories.
    this.databaseProvider = new DatabaseProvider(builder.appComponent);
    this.preferencesProvider = new PreferencesProvider(builder.appComponent);
    this.streamProvider = new StreamProvider(builder.appComponent);
    // Only the home view model factory takes all three sources; every other factory takes the
    // database alone.
    this.homeViewModelProvider = HomeViewModelFactory.create(databaseProvider, preferencesProvider, streamProvider);
    this.intermediateViewModelProvider = IntermediateViewModelFactory.create(databaseProvider);
    this.readingViewModelProvider = ReadingViewModelFactory.create(databaseProvider);
    this.savedCategoryViewModelProvider = SavedCategoryViewModelFactory.create(databaseProvider);
    this.homeActionViewModelProvider = SummaryViewModelFactory.create(databaseProvider);
    this.tagChildrenViewModelProvider = TagChildrenViewModelFactory.create(databaseProvider);
    this.categoryListingViewModelProvider = CategoryListingViewModelFactory.create(databaseProvider);
  }

  /**
   * Sets the view model factory first, then the preferences; a null from provideAppPreferences
   * throws NullPointerException with this message, leaving the factory already set on the
   * activity.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivityMembers.injectViewModelFactory(instance, createViewModelFactory());
    SettingsActivityMembers.injectPreferences(instance, Preconditions.checkNotNull(appComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  /**
   * The only way to create the component; it holds the one required dependency until build.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public SettingsInjector build() {
      // Throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingsComponentImpl(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so build's check only catches a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls provideInputStream on every get with no caching, so whether callers share one stream
   * depends on what appComponent returns.
   */
  private static class StreamProvider implements Provider<InputStream> {
    private final AppComponent appComponent;

    StreamProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InputStream get() {
      // A null return becomes a NullPointerException with this message instead of being passed on.
      return Preconditions.checkNotNull(appComponent.provideInputStream(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get to appComponent.provideGson without keeping the result.
   */
  private static class PreferencesProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.provideGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get to appComponent.provideDatabase without keeping the result; a null result
   * throws NullPointerException.
   */
  private static class DatabaseProvider implements Provider<AppDatabase> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(appComponent.provideDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
