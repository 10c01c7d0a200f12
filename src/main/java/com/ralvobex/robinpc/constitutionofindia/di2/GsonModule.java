/*
 * Returns a new Gson with default settings on every call.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import com.google.gson.Gson;

public final class GsonModule {

    public final Gson provideGson() {
        return new Gson();
    }
}
