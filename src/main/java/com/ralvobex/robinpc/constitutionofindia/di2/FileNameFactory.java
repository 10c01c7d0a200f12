/*
 * Supplies the asset file name from FileModule on each get. The module returns one constant
 * string, so every call yields it, and the null check in proxyProvideDatabaseFileName trips only
 * if the module returns null.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileNameFactory implements Factory<String> {
    private final FileModule module;

    public FileNameFactory(FileModule module) {
        this.module = module;
    }

    public static FileNameFactory create(FileModule module) {
        return new FileNameFactory(module);
    }

    public static String provideDatabaseFileName(FileModule module) {
        return proxyProvideDatabaseFileName(module);
    }

    public static String proxyProvideDatabaseFileName(FileModule instance) {
        return Preconditions.checkNotNull(instance.provideDatabaseFileName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideDatabaseFileName(module);
    }
}
