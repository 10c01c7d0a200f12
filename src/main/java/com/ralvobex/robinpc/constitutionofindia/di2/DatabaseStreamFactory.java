/*
 * Opens an InputStream by resolving a file name and a Context from their providers and passing
 * both to FileModule, which opens that name from the app's assets. Each get opens a new stream and
 * nothing here closes it, so whoever receives the stream owns it.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import java.io.InputStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseStreamFactory implements Factory<InputStream> {
    private final FileModule module;
    private final Provider<String> fileNameProvider;
    private final Provider<Context> contextProvider;

    public DatabaseStreamFactory(FileModule module, Provider<String> fileNameProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.fileNameProvider = fileNameProvider;
        this.contextProvider = contextProvider;
    }

    public static DatabaseStreamFactory create(FileModule module, Provider<String> fileNameProvider, Provider<Context> contextProvider) {
        return new DatabaseStreamFactory(module, fileNameProvider, contextProvider);
    }

    public static InputStream provideDatabaseStream(FileModule module, Provider<String> fileNameProvider,
            Provider<Context> contextProvider) {
        // The file name is read before the Context. A missing asset surfaces as the exception
        // FileModule rethrows, not as a null.
        return proxyProvideDatabaseStream(module, fileNameProvider.get(), contextProvider.get());
    }

    public static InputStream proxyProvideDatabaseStream(FileModule instance, String databaseFilePath, Context context) {
        return Preconditions.checkNotNull(instance.provideDatabaseStream(databaseFilePath, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InputStream get() {
        return provideDatabaseStream(module, fileNameProvider, contextProvider);
    }
}
