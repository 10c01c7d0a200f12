package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;

import d.a.c_2;
import d.a.f_2;
import g.a.a_2;

/**
 * Builds a new database object on every get() unless a caller caches the result; the context is
 * taken from the provider each time.
 */
public final class DatabaseFactory implements c_2<AppDatabase> {
    private final DatabaseModule module;
    private final a_2<Context> contextProvider;


    public DatabaseFactory(DatabaseModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DatabaseFactory create(DatabaseModule module, a_2<Context> contextProvider) {
        return new DatabaseFactory(module, contextProvider);
    }

    public static AppDatabase provideDatabase(DatabaseModule module, a_2<Context> contextProvider) {
        // The context is read lazily at call time, not when the factory is built, so it must be
        // available whenever get() runs.
        return proxyProvideDatabase(module, contextProvider.get());
    }

    public static AppDatabase proxyProvideDatabase(DatabaseModule instance, Context context) {
        // A null database from the module fails here rather than later at a query.
        return (AppDatabase) f_2.c(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        return provideDatabase(module, contextProvider);
    }
}
