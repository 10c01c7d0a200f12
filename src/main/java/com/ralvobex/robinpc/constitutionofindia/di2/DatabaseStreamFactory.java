package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import java.io.InputStream;

import d.a.c_2;
import d.a.f_2;
import g.a.a_2;

/**
 * Each get() opens a new asset stream. Because streams are single-use, caching one would leave
 * later readers at its end.
 */
public final class DatabaseStreamFactory implements c_2<InputStream> {
    private final FileModule module;
    private final a_2<String> fileNameProvider;
    private final a_2<Context> contextProvider;

    public DatabaseStreamFactory(FileModule module, a_2<String> fileNameProvider, a_2<Context> contextProvider_) {
        this.module = module;
        this.fileNameProvider = fileNameProvider;
        this.contextProvider = contextProvider_;
    }

    public static DatabaseStreamFactory create(FileModule module, a_2<String> fileNameProvider, a_2<Context> contextProvider_) {
        return new DatabaseStreamFactory(module, fileNameProvider, contextProvider_);
    }

    public static InputStream provideDatabaseStream(FileModule module, a_2<String> fileNameProvider,
            a_2<Context> contextProvider_) {
        // The file name is fetched before the context. Both are resolved again on every call.
        return proxyProvideDatabaseStream(module, fileNameProvider.get(), contextProvider_.get());
    }

    public static InputStream proxyProvideDatabaseStream(FileModule instance, String databaseFilePath, Context context) {
        // A missing asset throws out of the module call before this null check runs.
        return (InputStream) f_2.c(instance.provideDatabaseStream(databaseFilePath, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InputStream get() {
        return provideDatabaseStream(module, fileNameProvider, contextProvider);
    }
}
