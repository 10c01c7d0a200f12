/*
 * Supplies a TagChildrenActivity with a ViewModelFactory and a list adapter. The Builder needs
 * both a TagListingModule and an AppComponent, and the constructor runs initialize once. There,
 * the AppComponent is wrapped in three delegating providers that feed seven view model factories.
 * The module is chained into a diff callback provider and then an adapter provider, both memoized
 * with DoubleCheck. Each inject call builds a fresh view model map and factory but reuses the
 * single adapter this component holds, so two activities injected by one instance share it.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.TagItemCallbackFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.TagListingModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.TagPresenterFactory;
import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel.HomeViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenActivityMembers;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.InputStream;
import java.util.Map;

import javax.inject.Provider;

public final class TagChildrenComponentImpl implements TagChildrenInjector {
  /**
   * Delegates to appComponent.provideInputStream; only the home view model factory receives it.
   */
  private StreamProvider streamProvider;

  /**
   * Supplies the Gson from appComponent.provideGson; only the home view model factory receives it.
   */
  private PreferencesProvider preferencesProvider;

  /**
   * The database source handed to all seven view model factories built in initialize.
   */
  private DatabaseProvider databaseProvider;

  private HomeViewModelFactory homeViewModelProvider;

  private IntermediateViewModelFactory intermediateViewModelProvider;

  private ReadingViewModelFactory readingViewModelProvider;

  private SavedCategoryViewModelFactory savedCategoryViewModelProvider;

  private SummaryViewModelFactory homeActionViewModelProvider;

  private TagChildrenViewModelFactory tagChildrenViewModelProvider;

  private CategoryListingViewModelFactory categoryListingViewModelProvider;

  /**
   * Memoized by DoubleCheck: the first get creates the callback that compares ReadElement items,
   * and later gets return that same object.
   */
  private Provider<DiffUtil.ItemCallback<ReadElement>> diffCallbackProvider;

  /**
   * Memoized likewise, so every activity injected through this component instance receives the
   * same CategoryListingAdapter.
   */
  private Provider<CategoryListingAdapter> categoryListingProvider;

  /**
   * No AppComponent field is kept here, because injection reads only the providers built in
   * initialize.
   */
  private TagChildrenComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new factory and map per call; unlike the adapter, the ViewModelFactory is not reused
   * between activities.
   */
  private ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(createViewModelMap());
  }

  // Each view model class mapped to the provider that creates it.
  private Map<Class<? extends ViewModel>,Provider<ViewModel>> createViewModelMap() {
    // Eight entries, one per put below; the raw Provider casts widen each typed factory to
    // Provider<ViewModel>, and SettingsViewModel uses the shared getInstance() since its factory
    // takes no dependencies here.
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
    // The delegating providers must exist before the factory calls below read these fields;
    // otherwise those factories would receive null.
    this.databaseProvider = new DatabaseProvider(builder.appComponent);
    this.preferencesProvider = new PreferencesProvider(builder.appComponent);
    this.streamProvider = new StreamProvider(builder.appComponent);
    // The home view model factory takes all three sources; each of the others takes only the
    // database.
    this.homeViewModelProvider = HomeViewModelFactory.create(databaseProvider, preferencesProvider, streamProvider);
    this.intermediateViewModelProvider = IntermediateViewModelFactory.create(databaseProvider);
    this.readingViewModelProvider = ReadingViewModelFactory.create(databaseProvider);
    this.savedCategoryViewModelProvider = SavedCategoryViewModelFactory.create(databaseProvider);
    this.homeActionViewModelProvider = SummaryViewModelFactory.create(databaseProvider);
    this.tagChildrenViewModelProvider = TagChildrenViewModelFactory.create(databaseProvider);
    this.categoryListingViewModelProvider = CategoryListingViewModelFactory.create(databaseProvider);
    // This must come before the adapter provider, which takes diffCallbackProvider as an input.
    // DoubleCheck wraps both, so each underlying factory's get runs at most once per component
    // instance.
    this.diffCallbackProvider = DoubleCheck.provider(TagItemCallbackFactory.create(builder.listingModule));
    this.categoryListingProvider = DoubleCheck.provider(TagPresenterFactory.create(builder.listingModule, diffCallbackProvider));
  }

  /**
   * The first call here triggers creation of the diff callback and then the adapter; later calls
   * reuse both. The view model factory is set before the adapter.
   */
  private TagChildrenActivity injectTagChildrenActivity(TagChildrenActivity instance) {
    TagChildrenActivityMembers.injectViewModelFactory(instance, createViewModelFactory());
    TagChildrenActivityMembers.injectAdapter(instance, categoryListingProvider.get());
    return instance;
  }

  @Override
  public void inject(TagChildrenActivity activity) {
    injectTagChildrenActivity(activity);
  }

  /**
   * The only way to create the component; both dependencies must be set before build.
   */
  public static final class Builder {
    private TagListingModule listingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks listingModule before appComponent, so when both are missing the IllegalStateException
     * names TagListingModule.
     */
    public TagChildrenInjector build() {
      Preconditions.checkBuilderRequirement(listingModule, TagListingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TagChildrenComponentImpl(this);
    }

    public Builder listingModule(TagListingModule listingModule) {
      // Null is rejected here with NullPointerException, so build's check only catches a setter
      // that was never called.
      this.listingModule = Preconditions.checkNotNull(listingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to provideInputStream with no caching; a null result throws
   * NullPointerException with the message below.
   */
  private static class StreamProvider implements Provider<InputStream> {
    private final AppComponent appComponent;

    StreamProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InputStream get() {
      return Preconditions.checkNotNull(appComponent.provideInputStream(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get to provideGson without keeping the result; null is refused as in the other
   * providers.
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
   * Forwards each get to provideDatabase without keeping the result, refusing null with
   * NullPointerException.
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
