package com.ralvobex.robinpc.constitutionofindia.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's settings, kept in its SharedPreferences file, so a value outlives the instance that
 * wrote it.
 */
public final class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context, Gson gson) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        // Renaming this file would leave earlier settings behind in the old one.
        this.preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public final int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public final void putInt(String key, int value) {
        // apply updates memory at once and writes to disk later, so getInt sees the value
        // immediately.
        preferences.edit().putInt(key, value).apply();
    }
}
