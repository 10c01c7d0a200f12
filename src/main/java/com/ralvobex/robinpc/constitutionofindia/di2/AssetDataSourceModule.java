/*
 * Turns a Context and a Gson into a new AppPreferences and throws if either argument is null. It
 * holds no state of its own.
 */
package com.ralvobex.robinpc.constitutionofindia.di2;

import android.content.Context;

import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class AssetDataSourceModule {

    public final AppPreferences provideAppPreferences(Context context, Gson gson) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        return new AppPreferences(context, gson);
    }
}
