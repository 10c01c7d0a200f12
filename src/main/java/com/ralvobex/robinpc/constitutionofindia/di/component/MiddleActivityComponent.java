package com.ralvobex.robinpc.constitutionofindia.di.component;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.h_2.d_2;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.IntermediateAdapterFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.IntermediateDiffCallbackFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.IntermediateModule;
import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.SummaryViewModelFactory;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel2;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.IntermediateViewModelKey;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.MiddleActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.MiddleActivityInjector;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.adapter.IntermediateAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingViewModel2;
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
 * Per-screen injector for MiddleActivity. It gives the activity the Gson instance, a
 * ViewModelFactory covering all eight screen view models, and the intermediate list adapter.
 */
public final class MiddleActivityComponent implements MiddleInjector {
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

  private g.a.a_2<d_2<Part>> middleAdapterProvider;

  private g.a.a_2<IntermediateAdapter> middlePresenterProvider;

  private AppComponent appComponent;

  /**
   * appComponent is stored here because injectMiddleActivity reads it directly for Gson. The
   * providers built in initialize keep their own reference from the builder.
   */
  private MiddleActivityComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new factory and map are built on every injection, so separate activity instances never share
   * a ViewModelFactory object.
   */
  private ViewModelFactory createViewModelProviderFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  /**
   * This map is identical across the activity components, so each screen can resolve any of the
   * eight view models. A view model class added in one component must be added to all of them, and
   * the initial size of 8 kept in step.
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
   * The order matters: the three providers must exist before the view model factories that take
   * them. The diff callback provider must be built before the adapter provider that is created
   * from it.
   */
  private void initialize(final Builder builder) {
    this.databaseProvider = new DatabaseProvider(builder.appComponent);
    this.thirdPartyProvider = new ThirdPartyProvider(builder.appComponent);
    this.inputStreamProvider = new InputStreamProvider(builder.appComponent);
    // Only the home view model factory also takes the Gson and InputStream providers. Every other
    // factory here takes just the database provider.
    this.homeViewModelFactory = HomeViewModel2.create(databaseProvider, thirdPartyProvider, inputStreamProvider);
    this.middleViewModelFactory = IntermediateViewModel.create(databaseProvider);
    this.readingViewModelFactory = ReadingViewModel2.create(databaseProvider);
    this.savedCategoryViewModelFactory = SavedCategoryViewModelFactory.create(databaseProvider);
    this.homeSecondaryViewModelFactory = SummaryViewModelFactory.create(databaseProvider);
    this.tagChildrenViewModelFactory = TagChildrenViewModelFactory.create(databaseProvider);
    this.categoryListingViewModelFactory = CategoryListingViewModel2.create(databaseProvider);
    // The adapter provider is built from the same module and this callback provider, so both must
    // come from one builder.
    this.middleAdapterProvider = b_2.a(IntermediateDiffCallbackFactory.create(builder.middleActivityModule));
    this.middlePresenterProvider = b_2.a(IntermediateAdapterFactory.create(builder.middleActivityModule, middleAdapterProvider));
  }

  private MiddleActivity injectMiddleActivity(MiddleActivity instance) {
    // Gson is fetched from appComponent on every injection rather than through thirdPartyProvider.
    // It carries the same non-null message as the providers below.
    MiddleActivityInjector.injectGson(instance, f_2.c(appComponent.provideGson(), "Cannot return null from a non-@Nullable component method"));
    MiddleActivityInjector.injectViewModelFactory(instance, createViewModelProviderFactory());
    MiddleActivityInjector.injectAdapter(instance, middlePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MiddleActivity activity) {
    injectMiddleActivity(activity);
  }

  /**
   * Both the IntermediateModule and the AppComponent must be set before build(). Unlike the
   * reading component, no default module is created here.
   */
  public static final class Builder {
    private IntermediateModule middleActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MiddleInjector build() {
      f_2.a(middleActivityModule, IntermediateModule.class);
      f_2.a(appComponent, AppComponent.class);
      return new MiddleActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f_2.b(appComponent);
      return this;
    }

    public Builder middleActivityModule(IntermediateModule middleActivityModule) {
      this.middleActivityModule = f_2.b(middleActivityModule);
      return this;
    }
  }

  /**
   * This provider asks appComponent for the database on every get(). It holds no instance itself.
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
   * This provider asks appComponent for Gson on each get(). The same source is used by
   * injectMiddleActivity.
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
   * Each get() returns whatever stream appComponent provides at that call. This class keeps no
   * stream.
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
