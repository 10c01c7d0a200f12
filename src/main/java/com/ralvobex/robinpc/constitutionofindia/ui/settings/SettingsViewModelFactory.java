/*
 * Supplies SettingsViewModel through the dagger Factory interface from one shared instance created
 * when the class loads.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.settings;

import dagger.internal.Factory;

import org.jetbrains.annotations.NotNull;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
    @NotNull
    private static final SettingsViewModelFactory instance;

    @NotNull
    public static SettingsViewModelFactory getInstance() {
        return SettingsViewModelFactory.instance;
    }

    @NotNull
    public static SettingsViewModel createViewModel() {
        return new SettingsViewModel();
    }

    @NotNull
    @Override
    public SettingsViewModel get() {
        return createViewModel();
    }

    static {
        instance = new SettingsViewModelFactory();
    }
}
