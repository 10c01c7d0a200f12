/*
 * Runs the settings screen. initViews injects dependencies, restores the dark-mode switch from
 * stored preferences, and only then attaches listeners. Toggling the switch saves the chosen night
 * mode and applies it through the application object. The suggest-edits button opens an email
 * chooser, with a toast as a fallback. Views are looked up once and kept in a per-activity cache
 * keyed by id.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.ralvobex.robinpc.constitutionofindia.ConstitutionApp;
import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.ResourceIds;
import com.ralvobex.robinpc.constitutionofindia.ui.base.BaseActivity;
import com.ralvobex.robinpc.constitutionofindia.di.component.SettingsComponentImpl;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Locale;

public final class SettingsActivity extends BaseActivity {

    /**
     * Public so that SettingsActivityMembers can assign it; setupViewModel hands it to
     * ViewModelProvider.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned the same way. restoreDarkModeSwitch reads the dark-mode value through it, and the
     * switch listener writes it.
     */
    public AppPreferences preferences;
    /**
     * Created lazily by findCachedView on its first call.
     */
    private HashMap<Integer, View> findViewCache;

    /**
     * Builds a SENDTO intent whose subject and body come from resources, and whose mailto URI is
     * made by formatting the support address into a resource template. It then shows the intent in
     * a chooser. If starting the chooser throws, a long toast shows the address instead, so the
     * user can write by hand.
     */
    private final void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_heading));

        String mailto = getString(R.string.mailto_string);
        String uriText = String.format(Locale.ENGLISH, mailto, "support@mail.example");
        Uri uri = Uri.parse(uriText);
        intent.setData(uri);
        try {
            startActivity(Intent.createChooser(intent,
                getString(R.string.bottom_sheet_title_app_edits)));
        } catch (Exception ex) {
                String mailStr = getString(R.string.email_to_string);
                Toast.makeText(this, String.format(Locale.ENGLISH, mailStr, "support@mail.example"),
                        Toast.LENGTH_LONG).show();
        }
    }

    private final void setupSuggestButton() {
        ((TextView) findCachedView(ResourceIds.suggestEditPointsButton)).setOnClickListener(
                new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sendFeedbackFrom(SettingsActivity.this);
            }
        });
    }

    /**Injects the dependencies and creates the view model for the activity
     *
     */
    private final void setupViewModel() {
        // Must run before restoreDarkModeSwitch reads preferences and before viewModelFactory is
        // used on the next line. The view model obtained afterwards is not kept in a field.
        SettingsComponentImpl.builder().appComponent(getAppComponent()).build().inject(this);
        new ViewModelProvider(this, viewModelFactory)
                .get(SettingsViewModel.class);
    }

    private final void setupListeners() {
        setupDarkModeSwitch();
        setupSuggestButton();
    }

    private final void restoreDarkModeSwitch() {
        // With no stored value, the default MODE_NIGHT_NO leaves the switch off. Any other stored
        // mode, such as MODE_NIGHT_YES, turns it on.
        int mode = preferences.getInt("DARK_MODE_STATUS", AppCompatDelegate.MODE_NIGHT_NO);
        Switch darkModeSwitch = (Switch) findCachedView(ResourceIds.darkModeSwitch);
        darkModeSwitch.setChecked(mode != AppCompatDelegate.MODE_NIGHT_NO);
    }

    private final void setupDarkModeSwitch() {
        ((Switch) findCachedView(ResourceIds.darkModeSwitch)).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The switch maps to only two modes: on gives MODE_NIGHT_YES and off gives
                // MODE_NIGHT_NO.
                int nightMode = isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;

                // Saved under the same key that restoreDarkModeSwitch reads, so the choice is
                // shown again when the screen reopens.
                getPreferences().putInt("DARK_MODE_STATUS",  nightMode);

                ConstitutionApp.Companion.from(SettingsActivity.this).setNightMode(nightMode);
            }
        });
    }

    @Override
    public View findCachedView(int id) {
        // Checks the cache first and falls back to findViewById. A null lookup is stored but reads
        // back as a miss, so a missing view is searched for again on every call.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }
        View view = this.findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews() {
        applyStatusBarColor(R.color.home_status_bar);
        setupViewModel();
        // Restoring the switch before setupListeners attaches its change listener means this
        // setChecked does not re-save the mode or re-apply night mode.
        restoreDarkModeSwitch();
        setupListeners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition: the screen underneath appears without animation
        // while this one slides out to the right.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    @NotNull
    public final AppPreferences getPreferences() {
        return preferences;
    }

    /**
     * Static holder standing in for a companion object; createIntent returns an explicit intent
     * that targets this activity, for callers to start.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(@NotNull Context context) {
            return new Intent(context, SettingsActivity.class);
        }
    }

    public static final Companion Companion;

    /**
     * Static entry point that the suggest button's listener uses to run the private email method
     * on the given activity.
     */
    public static final void sendFeedbackFrom(@NotNull SettingsActivity activity) {
        activity.sendFeedbackEmail();
    }

    static {
        Companion = new Companion();
    }

}
