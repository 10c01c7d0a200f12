/*
 * Produces an AppDatabase by resolving a Context from the injected provider and passing it to
 * DatabaseModule, which builds a Room database. Each get calls the module again and nothing here
 * caches the result, so each request builds a separate database object.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;


    public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseFactory(module, contextProvider);
    }

    public static AppDatabase provideDatabase(DatabaseModule module, Provider<Context> contextProvider) {
        return proxyProvideDatabase(module, contextProvider.get());
    }

    public static AppDatabase proxyProvideDatabase(DatabaseModule instance, Context context) {
        // A null database from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        return provideDatabase(module, contextProvider);
    }
}
