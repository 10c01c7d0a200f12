/*
 * Opens a named asset as a stream and supplies the fixed asset name used for it. Together the two
 * methods give the stream that DatabaseStreamFactory hands out.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FileModule {

    public final InputStream provideDatabaseStream(
            String databaseFilePath, Context context) {
        // Any failure here, including an IOException from opening a missing asset or a failed null
        // check, is caught and rethrown unchanged through sneakyThrow.
        try {
            Intrinsics.checkParameterIsNotNull(databaseFilePath, "databaseFilePath");
            Intrinsics.checkParameterIsNotNull(context, "context");
            InputStream stream = context.getAssets()
                    .open(databaseFilePath);
            Intrinsics.checkExpressionValueIsNotNull(stream, "context.assets.open(databaseFilePath)");
            return stream;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final String provideDatabaseFileName(){
        return "main_db.json";
    }

    // Rethrows a checked exception without declaring it in the signature
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
