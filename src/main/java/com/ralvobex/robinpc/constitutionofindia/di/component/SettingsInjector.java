/*
 * Declares the inject method implemented by SettingsComponentImpl for SettingsActivity.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsActivity;

public interface SettingsInjector {

  void inject(SettingsActivity activity);
}
