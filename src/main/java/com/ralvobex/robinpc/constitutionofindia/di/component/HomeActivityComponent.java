/*
 * Injects a HomeActivity with a pager adapter built from HomeAdapterModule. The adapter provider
 * is DoubleCheck-wrapped, so every inject through one component hands out the same adapter
 * instance. The builder requires both the adapter module and an AppComponent, and build throws
 * IllegalStateException for either one left unset.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.HomeAdapterFactory;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.HomeAdapterModule;
import com.ralvobex.robinpc.constitutionofindia.ui.home.HomeActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.home.HomeActivityMembersInjector;
import com.ralvobex.robinpc.constitutionofindia.ui.home.adapter.HomePagerAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final public class HomeActivityComponent implements HomeInjector {
    private Provider<HomePagerAdapter> homePagerAdapterProvider;

    private HomeActivityComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Called once from the constructor; the module was checked in build, so the factory always
     * gets a non-null module here.
     */
    private void initialize(final Builder builder) {
        this.homePagerAdapterProvider = DoubleCheck.provider(HomeAdapterFactory.create(builder.homeAdapterModule));
    }


    /**
     * The first call builds the adapter and later calls reuse it.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        HomeActivityMembersInjector.injectHomePagerAdapter(instance, homePagerAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
        injectHomeActivity(activity);
    }


    public static final class Builder {
        private HomeAdapterModule homeAdapterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The adapter module is checked first, so with both unset the error names
         * HomeAdapterModule.
         */
        public HomeInjector build() {
            if (homeAdapterModule == null) {
                throw new IllegalStateException(HomeAdapterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HomeActivityComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        /**
         * A null argument fails at once in checkNotNull.
         */
        public Builder homeAdapterModule(HomeAdapterModule homeAdapterModule) {
            this.homeAdapterModule = Preconditions.checkNotNull(homeAdapterModule);
            return this;
        }
    }
}
