/*
 * Assembles the dependencies a HomeView needs and hands them over through inject. The builder
 * requires both a HomeLayoutModule and an AppComponent, and the private constructor runs
 * initialize once. Initialize first builds the AppComponent pass-through wrappers and the
 * view-model factories, then the layout-manager, item-callback and presenter providers from the
 * layout module. Layout managers, callbacks and presenters are cached by DoubleCheck, so repeated
 * inject calls on one component reuse them. Each inject also hands the view a newly built
 * ViewModelFactory over a map of eight view-model factories keyed by class.
 */
package com.ralvobex.robinpc.constitutionofindia.injection.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.GridLayoutManagerFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.HomeLayoutModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.LayoutManagerFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.ReadElementsAdapterFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.ReadElementsPresenterFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.TagsAdapterFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.TagsPresenterFactory;
import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeView;
import com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel.HomeViewMembersInjector;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel.HomeViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.ReadElementsPresenter;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.TagsPresenter;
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
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.InputStream;
import java.util.Map;

import javax.inject.Provider;

public final class HomeViewComponentImpl implements HomeViewInjector {
    /**
     * These three wrappers keep no value of their own: each get asks the AppComponent again, and a
     * null answer throws NullPointerException.
     */
    private GsonProvider gsonProvider;

    private AppDatabaseProvider appDatabaseProvider;

    private InputStreamProvider inputStreamProvider;

    /**
     * Plain factories created once in initialize; they are not wrapped in DoubleCheck, and every
     * map built by getViewModelFactory reuses these same objects.
     */
    private HomeViewModelFactory homeViewModelProvider;

    private IntermediateViewModelFactory intermediateViewModelProvider;

    private ReadingViewModelFactory readingViewModelProvider;

    private SavedCategoryViewModelFactory savedCategoryViewModelFactoryProvider;

    private SummaryViewModelFactory summaryViewModelFactoryProvider;

    private TagChildrenViewModelFactory tagChildrenViewModelFactoryProvider;

    private CategoryListingViewModelFactory categoryListingViewModelProvider;

    /**
     * Both layout managers are cached per component, so injectHomeView hands the same two
     * instances to every HomeView injected through this component.
     */
    private Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    private Provider<StaggeredGridLayoutManager> provideLayoutManagerProvider;

    /**
     * Held by the read elements presenter, so that presenter and any later user share one item
     * callback.
     */
    private Provider<DiffUtil.ItemCallback<Category>> provideCategoryItemCallbackProvider;

    private Provider<ReadElementsPresenter> provideReadElementsPresenterProvider;

    /**
     * Tag counterpart of the Category callback above; only the tags presenter provider receives
     * it.
     */
    private Provider<DiffUtil.ItemCallback<Tag>> provideTagItemCallbackProvider;

    /**
     * Cached like the read elements presenter, so each inject on one component passes the same
     * TagsPresenter.
     */
    private Provider<TagsPresenter> provideTagsPresenterProvider;

    /**
     * Private so that only HomeViewComponentBuilder.build can create the component, after both
     * required inputs have been checked.
     */
    private HomeViewComponentImpl(HomeViewComponentBuilder builder) {
        initialize(builder);
    }

    public static HomeViewComponentBuilder builder() {
        return new HomeViewComponentBuilder();
    }

    /**
     * Each call builds a new ViewModelFactory over a new map, while the providers inside stay the
     * shared fields.
     */
    private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModelOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModelOf() {
        // Eight entries, matching the size passed to newMapBuilder; a view-model class not put
        // here has no provider in this component. The raw Provider casts let each concrete factory
        // sit under Provider<ViewModel>, and the Settings factory comes from getInstance with no
        // arguments from this component.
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
     * The three AppComponent wrappers are assigned first because every view-model factory below
     * receives one of them; each item callback provider is assigned before the presenter provider
     * that receives it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeViewComponentBuilder builder) {
        this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.inputStreamProvider = new InputStreamProvider(builder.appComponent);
        // In this component HomeViewModelFactory is the only factory that needs Gson and an input
        // stream besides the database; the five below take the database wrapper alone.
        this.homeViewModelProvider =
                HomeViewModelFactory.create(
                        appDatabaseProvider,
                        gsonProvider,
                        inputStreamProvider);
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
        // GridLayoutManagerFactory and LayoutManagerFactory each build one manager type from the
        // builder's HomeLayoutModule; DoubleCheck invokes each factory at most once per component.
        this.provideGridLayoutManagerProvider =
                DoubleCheck.provider(
                        GridLayoutManagerFactory.create(builder.homeLayoutModule));
        this.provideLayoutManagerProvider =
                DoubleCheck.provider(
                        LayoutManagerFactory.create(builder.homeLayoutModule));
        // The Category callback comes from ReadElementsAdapterFactory and is cached, so the
        // presenter's factory receives a provider that returns one instance.
        this.provideCategoryItemCallbackProvider =
                DoubleCheck.provider(
                        ReadElementsAdapterFactory.create(builder.homeLayoutModule));
        // Reads provideCategoryItemCallbackProvider, so that field must be assigned first.
        this.provideReadElementsPresenterProvider =
                DoubleCheck.provider(
                        ReadElementsPresenterFactory.create(
                                builder.homeLayoutModule, provideCategoryItemCallbackProvider));
        // Mirrors the Category pair: the Tag callback from TagsAdapterFactory is cached before the
        // tags presenter provider is built from it.
        this.provideTagItemCallbackProvider =
                DoubleCheck.provider(
                        TagsAdapterFactory.create(builder.homeLayoutModule));
        // Reads provideTagItemCallbackProvider, so that field must be assigned first.
        this.provideTagsPresenterProvider =
                DoubleCheck.provider(
                        TagsPresenterFactory.create(builder.homeLayoutModule, provideTagItemCallbackProvider));
    }

    /**
     * Sets five members through HomeViewMembersInjector. Only the ViewModelFactory is new on each
     * call; the two layout managers and the two presenters come from DoubleCheck providers and
     * repeat across calls. Returns the instance it was given.
     */
    private HomeView injectHomeView(HomeView instance) {
        HomeViewMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        HomeViewMembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
        HomeViewMembersInjector.injectMStaggeredLayoutManager(
                instance, provideLayoutManagerProvider.get());
        HomeViewMembersInjector.injectMReadElementsPresenter(
                instance, provideReadElementsPresenterProvider.get());
        HomeViewMembersInjector.injectMTagsPresenter(instance, provideTagsPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(HomeView homeView) {
        // The result of injectHomeView is the argument itself, so it is not needed here.
        injectHomeView(homeView);
    }

    /**
     * Unlike the fragment builder, this one supplies no default module: both inputs must be set
     * before build.
     */
    public static final class HomeViewComponentBuilder {
        private HomeLayoutModule homeLayoutModule;

        private AppComponent appComponent;

        private HomeViewComponentBuilder() {}

        /**
         * Either missing input makes checkBuilderRequirement throw IllegalStateException, naming
         * the absent class, before any provider is created.
         */
        public HomeViewInjector build() {
            Preconditions.checkBuilderRequirement(homeLayoutModule, HomeLayoutModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HomeViewComponentImpl(this);
        }

        /**
         * Null is rejected at once by checkNotNull, so build only has to catch the case where this
         * setter was never called.
         */
        public HomeViewComponentBuilder homeLayoutModule(HomeLayoutModule homeLayoutModule) {
            this.homeLayoutModule = Preconditions.checkNotNull(homeLayoutModule);
            return this;
        }

        /**
         * Same null check as homeLayoutModule; the AppComponent given here is shared by all three
         * pass-through wrappers.
         */
        public HomeViewComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Pass-through for the database: each get calls provideDatabase again, and a null result
     * throws NullPointerException with the given message.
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

    /**
     * Same pass-through pattern for Gson; only HomeViewModelFactory receives it.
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
     * Same pass-through pattern for the input stream; the wrapper keeps no stream between get
     * calls.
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
}
