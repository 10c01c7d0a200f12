/*
 * Empty view model that the settings screen obtains from its provider.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {

}
