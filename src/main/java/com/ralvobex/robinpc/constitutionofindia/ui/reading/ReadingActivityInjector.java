/*
 * Static setters that put each dependency directly into ReadingActivity's public fields; nothing
 * is checked, so a null or later value simply replaces what the field held.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.reading;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.TagAdapter;

// Sets the injected fields of ReadingActivity.
public final class ReadingActivityInjector {
    public static void injectGson(ReadingActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectViewModelFactory(ReadingActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(ReadingActivity instance, TagAdapter adapter) {
        instance.adapter = adapter;
    }
}
