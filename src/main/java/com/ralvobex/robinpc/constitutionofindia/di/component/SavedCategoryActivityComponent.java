package com.ralvobex.robinpc.constitutionofindia.di.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryItemCallbackFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryListingModule2;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryPresenterFactory;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel2;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModelKey;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel2;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryActivityMembers;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModel2;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.ViewModelFactory;

import d.a.b_2;
import d.a.f_2;

import java.io.InputStream;
import java.util.Map;

/**
 * Per-screen injector for SavedCategoryActivity. It supplies the ViewModelFactory and a
 * CategoryListingAdapter, and no Gson.
 */
public final class SavedCategoryActivityComponent implements SavedCategoryInjector {
  private DatabaseProvider databaseProvider;

  private ThirdPartyProvider thirdPartyProvider;

  private InputStreamProvider inputStreamProvider;

  private HomeViewModel2 homeViewModelFactory;

  private IntermediateViewModel middleViewModelFactory;

  private ReadingViewModel2 readingViewModelFactory;

  private SavedCategoryViewModelFactory savedCategoryViewModelFactory;

  private SummaryViewModelFactory homeSecondaryViewModelFactory;

  private TagChildrenViewModelFactory tagChildrenViewModelFactory;

  private CategoryListingViewModel2 categoryListingViewModelFactory;

  private g.a.a_2<d_2<ReadElement>> savedCategoryAdapterProvider;

  private g.a.a_2<CategoryListingAdapter> categoryListingPresenterProvider;

  /**
   * Unlike the other components, no appComponent field is kept, because injection never reads it
   * directly. Only the providers built in initialize hold it.
   */
  private SavedCategoryActivityComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The map and factory are rebuilt each time an activity is injected.
   */
  private ViewModelFactory createViewModelProviderFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  /**
   * This map must match the other activity components entry for entry, so a missing line here
   * would make that view model unavailable on this screen only.
   */
  private Map<Class<? extends ViewModel>, g.a.a_2<ViewModel>> viewModelMap() {
    return d.a.e_2.<Class<? extends ViewModel>, g.a.a_2<ViewModel>>b(8)
        .c(SettingsViewModel.class, (g.a.a_2) SettingsViewModelFactory.getInstance())
        .c(HomeViewModel.class, (g.a.a_2) homeViewModelFactory)
        .c(IntermediateViewModelKey.class, (g.a.a_2) middleViewModelFactory)
        .c(ReadingViewModel.class, (g.a.a_2) readingViewModelFactory)
        .c(SavedCategoryViewModel.class, (g.a.a_2) savedCategoryViewModelFactory)
        .c(SummaryViewModel.class, (g.a.a_2) homeSecondaryViewModelFactory)
        .c(TagChildrenViewModel.class, (g.a.a_2) tagChildrenViewModelFactory)
        .c(CategoryListingViewModel.class, (g.a.a_2) categoryListingViewModelFactory)
        .a();
  }

  /**
   * Providers must be created before the view model factories. The ReadElement callback provider
   * must be created before the adapter provider that takes it.
   */
  private void initialize(final Builder builder) {
    this.databaseProvider = new DatabaseProvider(builder.appComponent);
    this.thirdPartyProvider = new ThirdPartyProvider(builder.appComponent);
    this.inputStreamProvider = new InputStreamProvider(builder.appComponent);
    this.homeViewModelFactory = HomeViewModel2.create(databaseProvider, thirdPartyProvider, inputStreamProvider);
    this.middleViewModelFactory = IntermediateViewModel.create(databaseProvider);
    this.readingViewModelFactory = ReadingViewModel2.create(databaseProvider);
    this.savedCategoryViewModelFactory = SavedCategoryViewModelFactory.create(databaseProvider);
    this.homeSecondaryViewModelFactory = SummaryViewModelFactory.create(databaseProvider);
    this.tagChildrenViewModelFactory = TagChildrenViewModelFactory.create(databaseProvider);
    this.categoryListingViewModelFactory = CategoryListingViewModel2.create(databaseProvider);
    // The saved screen reuses the category listing adapter, built from CategoryListingModule2.
    this.savedCategoryAdapterProvider = b_2.a(CategoryItemCallbackFactory.create(builder.savedCategoryActivityModule));
    this.categoryListingPresenterProvider = b_2.a(CategoryPresenterFactory.create(builder.savedCategoryActivityModule, savedCategoryAdapterProvider));
  }

  /**
   * Only the view model factory and the adapter are injected. This activity receives no Gson.
   */
  private SavedCategoryActivity injectSavedCategoryActivity(SavedCategoryActivity instance) {
    SavedCategoryActivityMembers.injectViewModelFactory(instance, createViewModelProviderFactory());
    SavedCategoryActivityMembers.injectAdapter(instance, categoryListingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SavedCategoryActivity activity) {
    injectSavedCategoryActivity(activity);
  }

  /**
   * Both CategoryListingModule2 and AppComponent must be supplied. There is no default module.
   */
  public static final class Builder {
    private CategoryListingModule2 savedCategoryActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SavedCategoryInjector build() {
      f_2.a(savedCategoryActivityModule, CategoryListingModule2.class);
      f_2.a(appComponent, AppComponent.class);
      return new SavedCategoryActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f_2.b(appComponent);
      return this;
    }

    public Builder savedCategoryActivityModule(
        CategoryListingModule2 savedCategoryActivityModule) {
      this.savedCategoryActivityModule = f_2.b(savedCategoryActivityModule);
      return this;
    }
  }

  /**
   * This provider fetches the database from appComponent on each get().
   */
  private static class DatabaseProvider implements g.a.a_2<AppDatabase> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      AppDatabase provided = appComponent.provideDatabase();
      return f_2.c(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider fetches Gson from appComponent on each get(). Only the home view model factory
   * uses it.
   */
  private static class ThirdPartyProvider implements g.a.a_2<c.b.e.e_2> {
    private final AppComponent appComponent;

    ThirdPartyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c.b.e.e_2 get() {
      c.b.e.e_2 provided = appComponent.provideGson();
      return f_2.c(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() returns the stream appComponent gives at that moment.
   */
  private static class InputStreamProvider implements g.a.a_2<InputStream> {
    private final AppComponent appComponent;

    InputStreamProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InputStream get() {
      InputStream provided = appComponent.provideInputStream();
      return f_2.c(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
