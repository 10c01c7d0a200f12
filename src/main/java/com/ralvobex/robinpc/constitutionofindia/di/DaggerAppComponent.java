/*
 * Builds the app-wide object graph from five modules and serves it through the AppComponent
 * getters, each of which only calls get on its provider. The builder fills in a default for every
 * module but the context module, which the caller must supply before build. Providers are created
 * once in initialize and then held for the life of the component. A caller gets one component from
 * builder().contextModule(...).build() and reads dependencies from it.
 */
package com.ralvobex.robinpc.constitutionofindia.di;

import android.content.Context;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di2.AssetDataSourceFactory;
import com.ralvobex.robinpc.constitutionofindia.di2.AssetDataSourceModule;
import com.ralvobex.robinpc.constitutionofindia.di2.ContextFactory;
import com.ralvobex.robinpc.constitutionofindia.di2.ContextModule;
import com.ralvobex.robinpc.constitutionofindia.di2.DatabaseFactory;
import com.ralvobex.robinpc.constitutionofindia.di2.DatabaseModule;
import com.ralvobex.robinpc.constitutionofindia.di2.DatabaseStreamFactory;
import com.ralvobex.robinpc.constitutionofindia.di2.FileModule;
import com.ralvobex.robinpc.constitutionofindia.di2.FileNameFactory;
import com.ralvobex.robinpc.constitutionofindia.di2.GsonFactory;
import com.ralvobex.robinpc.constitutionofindia.di2.GsonModule;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;
import com.google.gson.Gson;

import java.io.InputStream;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Each provider but the stream's is wrapped in DoubleCheck, so those dependencies are built once
 * per component and then reused.
 */
final public class DaggerAppComponent implements AppComponent {
    private Provider<Gson> gsonProvider;
    private Provider<Context> contextProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppDatabase> databaseProvider;
    private Provider<String> databaseFileNameProvider;
    private Provider<InputStream> inputStreamProvider;

    /**
     * Private, so the only way in is Builder.build, which has already filled in or checked every
     * module.
     */
    private DaggerAppComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Runs once from the constructor, and the order of assignments matters: each factory receives
     * providers that must already be assigned.
     */
    private void initialize(final Builder builder) {


        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.gsonModule));
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
        this.appPreferencesProvider = DoubleCheck.provider(AssetDataSourceFactory.create(builder.assetDataSourceModule, contextProvider, gsonProvider));
        this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(builder.databaseModule, contextProvider));
        // Assigned before the stream provider below, which takes it as an input.
        this.databaseFileNameProvider = DoubleCheck.provider(FileNameFactory.create(builder.fileModule));
        // The stream provider is not a DoubleCheck: a stream is read once, so every call to
        // provideInputStream opens a fresh one.
        this.inputStreamProvider = DatabaseStreamFactory.create(builder.fileModule, databaseFileNameProvider, contextProvider);
    }

    @Override
    public InputStream provideInputStream() {
        return inputStreamProvider.get();
    }

    @Override
    public Gson provideGson() {
        return gsonProvider.get();
    }

    @Override
    public AppDatabase provideDatabase() {
        return databaseProvider.get();
    }

    @Override
    public AppPreferences provideAppPreferences() {
        return appPreferencesProvider.get();
    }

    public static final class Builder {
        private GsonModule gsonModule;
        private AssetDataSourceModule assetDataSourceModule;
        private ContextModule contextModule;
        private DatabaseModule databaseModule;
        private FileModule fileModule;

        private Builder() {
        }

        /**
         * Gson, asset, database and file modules fall back to fresh default instances when unset.
         * The context module has no default, so calling build without contextModule throws
         * IllegalStateException.
         */
        public AppComponent build() {
            if (gsonModule == null) {
                this.gsonModule = new GsonModule();
            }
            if (assetDataSourceModule == null) {
                this.assetDataSourceModule = new AssetDataSourceModule();
            }
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (fileModule == null) {
                this.fileModule = new FileModule();
            }
            return new DaggerAppComponent(this);
        }

        /**
         * The only module setter; a null argument fails at once in checkNotNull instead of later
         * in build.
         */
        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }
    }
}
