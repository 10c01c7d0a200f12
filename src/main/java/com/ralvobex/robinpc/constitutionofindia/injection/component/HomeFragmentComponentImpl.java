/*
 * Assembles the dependencies a HomeFragment needs and hands them over through inject. The builder
 * demands an AppComponent and falls back to a fresh CategoryAdapterModule. The private constructor
 * then runs initialize once, creating every provider in dependency order. The database, Gson and
 * input-stream providers pass each request through to the AppComponent and reject null results;
 * the view-model factories are built on top of them and gathered into a map keyed by view-model
 * class. Each inject call gives the fragment one cached category listing adapter and a newly built
 * ViewModelFactory over that map.
 */
package com.ralvobex.robinpc.constitutionofindia.injection.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.CategoryAdapterFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.CategoryAdapterModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.CategoryCallbackFactory;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.HomeFragment;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryFragmentInjector;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel.HomeViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;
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
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.InputStream;
import java.util.Map;

import javax.inject.Provider;

public final class HomeFragmentComponentImpl implements HomeFragmentInjector {
    /**
     * These three wrappers keep no value of their own: each get asks the AppComponent again, so
     * the view-model factories below see whatever it returns at that moment.
     */
    private GsonProvider gsonProvider;

    private InputStreamProvider inputStreamProvider;

    private AppDatabaseProvider appDatabaseProvider;

    /**
     * Created once in initialize from the wrappers above and reused by every map that
     * getViewModelFactory builds.
     */
    private HomeViewModelFactory homeViewModelProvider;

    private IntermediateViewModelFactory intermediateViewModelProvider;

    private ReadingViewModelFactory readingViewModelProvider;

    private SavedCategoryViewModelFactory savedCategoryViewModelFactoryProvider;

    private SummaryViewModelFactory summaryViewModelFactoryProvider;

    private TagChildrenViewModelFactory tagChildrenViewModelFactoryProvider;

    private CategoryListingViewModelFactory categoryListingViewModelProvider;

    /**
     * Shared with categoryListingProvider, so the listing adapter receives the same item callback
     * instance.
     */
    private Provider<DiffUtil.ItemCallback<ReadElement>> provideCategoryItemCallbackProvider;

    /**
     * Read only in injectHomeFragment; because it is a DoubleCheck provider, the adapter is not
     * built until the first inject, and later injects on this component get that same adapter.
     */
    private Provider<CategoryListingAdapter> categoryListingProvider;

    /**
     * Private so that only HomeFragmentComponentBuilder.build can create the component, after it
     * has checked that an AppComponent was supplied.
     */
    private HomeFragmentComponentImpl(HomeFragmentComponentBuilder builder) {
        initialize(builder);
    }

    public static HomeFragmentComponentBuilder builder() {
        return new HomeFragmentComponentBuilder();
    }

    /**
     * Each call builds a new ViewModelFactory over a new map, but the providers inside are the
     * shared fields, so two such factories create view models the same way.
     */
    private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModelOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModelOf() {
        // Eight entries, matching the size passed to newMapBuilder; a view-model class not put
        // here has no provider in this component. The raw Provider casts let each concrete factory
        // sit under Provider<ViewModel>. SettingsViewModel takes nothing from this component,
        // since its factory comes from getInstance with no arguments.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
                .put(SettingsViewModel.class, (Provider) SettingsViewModelFactory.getInstance())
                .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                .put(IntermediateViewModel.class, (Provider) intermediateViewModelProvider)
                .put(ReadingViewModel.class, (Provider) readingViewModelProvider)
                .put(SavedCategoryViewModel.class, (Provider) savedCategoryViewModelFactoryProvider)
                .put(SummaryViewModel.class, (Provider) summaryViewModelFactoryProvider)
                .put(TagChildrenViewModel.class, (Provider) tagChildrenViewModelFactoryProvider)
                .put(CategoryListingViewModel.class, (Provider) categoryListingViewModelProvider)
                .build();
    }

    /**
     * Assignment order follows dependencies: the item callback provider exists before the adapter
     * provider that receives it, and the three AppComponent wrappers exist before any view-model
     * factory that receives them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeFragmentComponentBuilder builder) {
        // Cached by DoubleCheck, so the callback built from the builder's CategoryAdapterModule is
        // made at most once per component.
        this.provideCategoryItemCallbackProvider = DoubleCheck.provider(
                CategoryCallbackFactory.create(
                        builder.categoryAdapterModule));
        // The adapter factory receives the cached callback provider from the line above rather
        // than a new CategoryCallbackFactory, so it reaches that same callback instance.
        this.categoryListingProvider =
                DoubleCheck.provider(
                        CategoryAdapterFactory.create(builder.categoryAdapterModule,
                                provideCategoryItemCallbackProvider));
        // All three wrappers share the builder's AppComponent, which build has already checked for
        // null.
        this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.inputStreamProvider = new InputStreamProvider(builder.appComponent);
        // In this component HomeViewModelFactory is the only factory that needs Gson and an input
        // stream besides the database.
        this.homeViewModelProvider =
                HomeViewModelFactory.create(
                        appDatabaseProvider,
                        gsonProvider,
                        inputStreamProvider);
        // The remaining factories each take the database wrapper alone, and none of them is
        // wrapped in DoubleCheck here.
        this.intermediateViewModelProvider =
                IntermediateViewModelFactory.create(appDatabaseProvider);
        this.readingViewModelProvider =
                ReadingViewModelFactory.create(appDatabaseProvider);
        this.savedCategoryViewModelFactoryProvider =
                SavedCategoryViewModelFactory.create(appDatabaseProvider);
        this.summaryViewModelFactoryProvider =
                SummaryViewModelFactory.create(appDatabaseProvider);
        this.tagChildrenViewModelFactoryProvider =
                TagChildrenViewModelFactory.create(appDatabaseProvider);
        this.categoryListingViewModelProvider =
                CategoryListingViewModelFactory.create(appDatabaseProvider);
    }

    /**
     * Fills the fragment's two members through SummaryFragmentInjector: the cached listing
     * adapter, built by the first get, and a ViewModelFactory built anew on each call. Returns the
     * instance it was given.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        SummaryFragmentInjector.injectCategoryListing(instance, categoryListingProvider.get());
        SummaryFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        // The result of injectHomeFragment is the argument itself, so it is not needed here.
        injectHomeFragment(homeFragment);
    }

    /**
     * Collects the component's inputs; only appComponent has a setter, while categoryAdapterModule
     * is filled with a default in build.
     */
    public static final class HomeFragmentComponentBuilder {
        private CategoryAdapterModule categoryAdapterModule;

        private AppComponent appComponent;

        private HomeFragmentComponentBuilder() {}

        /**
         * The default module is created only when none is present; a missing AppComponent makes
         * checkBuilderRequirement throw IllegalStateException before any provider is built.
         */
        public HomeFragmentInjector build() {
            if (categoryAdapterModule == null) {
                this.categoryAdapterModule = new CategoryAdapterModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HomeFragmentComponentImpl(this);
        }

        /**
         * Null is rejected here with a NullPointerException from checkNotNull, so build only has
         * to catch the case where this setter was never called.
         */
        public HomeFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Every get calls provideInputStream again and throws NullPointerException with the given
     * message if that returns null; the wrapper keeps no stream of its own.
     */
    private static class InputStreamProvider implements Provider<InputStream> {
        private final AppComponent appComponent;

        InputStreamProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public InputStream get() {
            return Preconditions.checkNotNull(appComponent.provideInputStream(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern as InputStreamProvider, for the Gson instance from the
     * AppComponent.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.provideGson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern for the database; every view-model factory built in initialize
     * draws from this one wrapper.
     */
    private static class AppDatabaseProvider implements Provider<AppDatabase> {
        private final AppComponent appComponent;

        AppDatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppDatabase get() {
            return Preconditions.checkNotNull(appComponent.provideDatabase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
