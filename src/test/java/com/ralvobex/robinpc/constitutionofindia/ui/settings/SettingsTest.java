/*
 * Checks how the app turns a stored DARK_MODE_STATUS integer into AppCompat's default night mode,
 * both when the application starts and from the settings switch. It also checks that the
 * suggest-edits button opens a mail chooser, or shows a toast when nothing can take the mail. The
 * preference store comes from the application's component.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralvobex.robinpc.constitutionofindia.ConstitutionApp;
import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The night mode that the app applies at start and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final ConstitutionApp app = (ConstitutionApp) RuntimeEnvironment.getApplication();
    /**
     * Values written here are what app.onCreate and SettingsActivity read back.
     */
    private final AppPreferences preferences = app.getComponent().provideAppPreferences();

    @Test
    public void theAppStartsInTheSavedNightMode() {
        // Robolectric has already created the app once, and with nothing stored night mode is off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        preferences.putInt("DARK_MODE_STATUS", 2);
        // onCreate is called again by hand so the app rereads the stored value; a stored 2 maps to
        // MODE_NIGHT_YES.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theSwitchRestoresStoresAndAppliesTheNightMode() {
        preferences.putInt("DARK_MODE_STATUS", 2);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch darkMode = activity.findViewById(R.id.darkModeSwitch);
        // The switch starts checked because it restores the stored 2.
        assertTrue(darkMode.isChecked());
        darkMode.performClick();
        assertFalse(darkMode.isChecked());
        // Unchecking stores 1 and applies MODE_NIGHT_NO at once; checking again stores 2 and
        // applies YES.
        assertEquals(1, preferences.getInt("DARK_MODE_STATUS", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        darkMode.performClick();
        assertEquals(2, preferences.getInt("DARK_MODE_STATUS", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void suggestEditsOffersAMailChooserOrShowsTheAddress() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.suggestEditPointsButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent travels inside the chooser as its EXTRA_INTENT, with a mailto data URI.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());

        // With no app to take the mail, starting the chooser fails and the address is shown.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, Robolectric throws when no activity resolves the intent, so the
        // activity must catch that and show the toast carrying the mail address.
        activity.findViewById(R.id.suggestEditPointsButton).performClick();
        assertEquals("Write to us at support@mail.example", ShadowToast.getTextOfLatestToast());
    }
}
