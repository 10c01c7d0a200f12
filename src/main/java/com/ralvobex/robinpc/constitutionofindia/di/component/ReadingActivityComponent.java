package com.ralvobex.robinpc.constitutionofindia.di.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.ReadingDiffCallbackFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.ReadingModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.ReadingPresenterFactory;
import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel2;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModelKey;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel2;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivityInjector;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingViewModel2;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.TagAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.ViewModelFactory;

import d.a.b_2;
import d.a.f_2;

import java.io.InputStream;
import java.util.Map;

/**
 * Per-screen injector for ReadingActivity. It supplies Gson, the shared ViewModelFactory and the
 * TagAdapter built from ReadingModule.
 */
public final class ReadingActivityComponent implements ReadingInjector {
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

  private g.a.a_2<d_2<TitlePair>> readingAdapterProvider;

  private g.a.a_2<TagAdapter> readingPresenterProvider;

  private AppComponent appComponent;

  /**
   * The field is needed by injectReadingActivity for Gson. initialize reads the builder directly.
   */
  private ReadingActivityComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh ViewModelFactory is created per injection.
   */
  private ViewModelFactory createViewModelProviderFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  /**
   * This map must stay identical to the other activity components so any screen can obtain any of
   * the eight view models.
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
   * Providers come first because the view model factories take them. The TitlePair diff callback
   * provider must precede the presenter provider that consumes it.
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
    // Both the callback and presenter providers use the module chosen in build(), which may be the
    // default one.
    this.readingAdapterProvider = b_2.a(ReadingDiffCallbackFactory.create(builder.readingActivityModule));
    this.readingPresenterProvider = b_2.a(ReadingPresenterFactory.create(builder.readingActivityModule, readingAdapterProvider));
  }

  private ReadingActivity injectReadingActivity(ReadingActivity instance) {
    // Gson is read straight from appComponent at injection time instead of through
    // thirdPartyProvider.
    ReadingActivityInjector.injectGson(instance, f_2.c(appComponent.provideGson(), "Cannot return null from a non-@Nullable component method"));
    ReadingActivityInjector.injectViewModelFactory(instance, createViewModelProviderFactory());
    ReadingActivityInjector.injectAdapter(instance, readingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReadingActivity activity) {
    injectReadingActivity(activity);
  }

  /**
   * Only appComponent has a setter. The ReadingModule is never supplied from outside, so build()
   * always creates it.
   */
  public static final class Builder {
    private ReadingModule readingActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ReadingInjector build() {
      // With no module set, a new ReadingModule is used. This makes appComponent the only required
      // input.
      if (readingActivityModule == null) {
        this.readingActivityModule = new ReadingModule();
      }
      f_2.a(appComponent, AppComponent.class);
      return new ReadingActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f_2.b(appComponent);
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
   * This provider fetches Gson from appComponent on each get().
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
   * This provider fetches the input stream from appComponent on each get(). It keeps no stream
   * between calls.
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
