/*
 * Static setters that assign a SettingsActivity's two public dependency fields, the preferences
 * store and the view-model factory, so injection code can fill them from outside the class.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;

import org.jetbrains.annotations.NotNull;

public final class SettingsActivityMembers {
    public static void injectPreferences(@NotNull SettingsActivity activity,
                                       AppPreferences appPreferences) {
        activity.preferences = appPreferences;
    }

    public static void injectViewModelFactory(@NotNull SettingsActivity activity,
                                              ViewModelProvider.Factory vmFactory) {
        activity.viewModelFactory = vmFactory;
    }
}
