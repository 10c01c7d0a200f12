/*
 * Static setters that write each dependency straight into MiddleActivity's fields, which must
 * therefore be visible to this class; they check nothing, so a null argument is stored as is and
 * surfaces only when initViews uses it.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.intermediate;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.adapter.IntermediateAdapter;

// Sets the injected fields of MiddleActivity.
public final class MiddleActivityInjector {
    public static void injectGson(MiddleActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectViewModelFactory(MiddleActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(MiddleActivity instance, IntermediateAdapter adapter) {
        instance.adapter = adapter;
    }
}
