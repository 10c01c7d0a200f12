/*
 * Injects a CategoryListingActivity with a view model factory, a list adapter and a Gson instance.
 * Database, Gson and input stream are borrowed from a parent AppComponent through three small
 * providers, and these feed the view model factories built in initialize. Each inject call creates
 * a new ViewModelFactory over a map from view model class to factory. The adapter and its diff
 * callback are DoubleCheck-wrapped, so all injections through one component share one adapter. The
 * builder needs both a CategoryListingModule and an AppComponent before build.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryDiffCallbackFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryListingAdapterFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryListingModule;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel.HomeViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingMembersInjector;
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

import java.io.InputStream;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

final public class CategoryListingComponent implements CategoryListingInjector {
    /**
     * These three forward every get to the parent component, so whether a value is reused or made
     * fresh is decided by the AppComponent they wrap.
     */
    private DatabaseProvider databaseProvider;
    private GsonProvider gsonProvider;
    private InputStreamProvider inputStreamProvider;
    private HomeViewModelFactory homeViewModelFactory;
    private IntermediateViewModelFactory intermediateViewModelFactory;
    private ReadingViewModelFactory readingViewModelFactory;
    private SavedCategoryViewModelFactory savedCategoryViewModelFactory;
    /**
     * Holds the summary factory; it is put into the map under SummaryViewModel.class.
     */
    private SummaryViewModelFactory homeSecondaryViewModelFactory;
    private TagChildrenViewModelFactory tagChildrenViewModelFactory;
    private CategoryListingViewModelFactory categoryListingViewModelFactory;
    private Provider<DiffUtil.ItemCallback<ReadElement>> categoryDiffCallbackProvider;
    private Provider<CategoryListingAdapter> categoryListingAdapterProvider;
    /**
     * Kept after construction because injection asks it for Gson directly, not through
     * gsonProvider.
     */
    private AppComponent appComponent;

    private CategoryListingComponent(Builder builder) {
        appComponent = builder.appComponent;
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * A new factory per call, so each injected activity gets its own ViewModelFactory; the
     * factories in the map are shared across these calls.
     */
    private ViewModelFactory createViewModelProviderFactory() {
        return new ViewModelFactory(viewModelMap());
    }


    // Each view model class mapped to the factory that creates it.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        // Sized for the eight entries below. The raw Provider casts let each typed factory be
        // stored as Provider<ViewModel>. The settings factory comes from getInstance and is not
        // built in initialize, since it is given no providers.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
                .put(SettingsViewModel.class, (Provider) SettingsViewModelFactory.getInstance())
                .put(HomeViewModel.class, (Provider) homeViewModelFactory)
                .put(IntermediateViewModel.class, (Provider) intermediateViewModelFactory)
                .put(ReadingViewModel.class, (Provider) readingViewModelFactory)
                .put(SavedCategoryViewModel.class, (Provider) savedCategoryViewModelFactory)
                .put(SummaryViewModel.class, (Provider) homeSecondaryViewModelFactory)
                .put(TagChildrenViewModel.class, (Provider) tagChildrenViewModelFactory)
                .put(CategoryListingViewModel.class, (Provider) categoryListingViewModelFactory)
                .build();
    }

    /**
     * The three parent-backed providers must be assigned before the view model factories that take
     * them, and the diff callback provider before the adapter provider that wraps it.
     */
    private void initialize(final Builder builder) {
        this.databaseProvider = new DatabaseProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.inputStreamProvider = new InputStreamProvider(builder.appComponent);
        // The home factory is the only one given Gson and the input stream; the others get just
        // the database provider.
        this.homeViewModelFactory = HomeViewModelFactory.create(databaseProvider, gsonProvider, inputStreamProvider);
        this.intermediateViewModelFactory = IntermediateViewModelFactory.create(databaseProvider);
        this.readingViewModelFactory = ReadingViewModelFactory.create(databaseProvider);
        this.savedCategoryViewModelFactory = SavedCategoryViewModelFactory.create(databaseProvider);
        this.homeSecondaryViewModelFactory = SummaryViewModelFactory.create(databaseProvider);
        this.tagChildrenViewModelFactory = TagChildrenViewModelFactory.create(databaseProvider);
        this.categoryListingViewModelFactory = CategoryListingViewModelFactory.create(databaseProvider);
        this.categoryDiffCallbackProvider = DoubleCheck.provider(CategoryDiffCallbackFactory.create(builder.categoryListingModule));
        // The one diff callback instance is passed into the adapter factory, and DoubleCheck then
        // builds a single adapter for this component.
        this.categoryListingAdapterProvider = DoubleCheck.provider(CategoryListingAdapterFactory.create(builder.categoryListingModule, categoryDiffCallbackProvider));
    }


    /**
     * Each call gets a fresh view model factory, the shared adapter and the Gson the parent
     * returns now. If the parent returns null Gson, checkNotNull throws NullPointerException with
     * the given message.
     */
    private CategoryListingActivity injectCategoryListingActivity(CategoryListingActivity instance) {
        CategoryListingMembersInjector.injectViewModelFactory(instance, createViewModelProviderFactory());
        CategoryListingMembersInjector.injectAdapter(instance, categoryListingAdapterProvider.get());
        CategoryListingMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.provideGson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(CategoryListingActivity activity) {
        injectCategoryListingActivity(activity);
    }


    public static final class Builder {
        private CategoryListingModule categoryListingModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Neither module has a default here, so build throws IllegalStateException for whichever
         * is unset, the listing module being checked first.
         */
        public CategoryListingInjector build() {
            if (categoryListingModule == null) {
                throw new IllegalStateException(CategoryListingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CategoryListingComponent(this);
        }

        /**
         * A null argument fails here at once, so build only reports modules that were never set.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        public Builder categoryListingModule(CategoryListingModule categoryListingModule) {
            this.categoryListingModule = Preconditions.checkNotNull(categoryListingModule);
            return this;
        }
    }

    /**
     * Each get asks the parent again. With DaggerAppComponent as parent, that opens a new stream
     * each time.
     */
    private static class InputStreamProvider implements Provider<InputStream> {
        private final AppComponent appComponent;

        InputStreamProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public InputStream get() {
            return Preconditions.checkNotNull(appComponent.provideInputStream(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get forwards to the parent, so the Gson returned is the one the parent serves.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.provideGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get forwards to the parent; a null database from it throws NullPointerException.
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
