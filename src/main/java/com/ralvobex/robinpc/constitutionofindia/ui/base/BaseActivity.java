/*
 * Base for activities: attachBaseContext wraps the context with ViewPump, and onCreate inflates
 * the subclass layout from getLayoutResId, locks portrait orientation and only then calls
 * initViews, so subclasses set up views once the content exists. It also gives subclasses helpers
 * for colors, drawables, the AppComponent, transitions, a per-activity view cache and a remove-ads
 * click hook.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvobex.robinpc.constitutionofindia.ConstitutionApp;
import com.ralvobex.robinpc.constitutionofindia.ResourceIds;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on first use by findCachedView and kept for the activity's life, keyed by view id.
     */
    private HashMap<Integer, View> findViewCache;

    protected final void applyStatusBarColor(int colorRes) {
        // Drop translucent status bar and let the window draw the system bar background
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, colorRes));
        // Below API 23 the light flag is not applied, so icons keep their default color; the call
        // also replaces any other system UI visibility flags with this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status bar icons on a light background
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // A null newBase throws here, before the wrapper is built.
        Intrinsics.checkParameterIsNotNull(newBase, "newBase");
        // Wrapping the base context routes this activity's layout inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.Companion.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews so subclasses can look up their views there.
        setContentView(getLayoutResId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initViews();
    }

    public abstract int getLayoutResId();

    /**
     * Reads the component from the application on each call; nothing is cached in the activity.
     */
    protected final AppComponent getAppComponent() {
        return ConstitutionApp.Companion.from(this).getComponent();
    }

    protected final int resolveColor(int colorRes) {
        return androidx.core.content.ContextCompat.getColor(this, colorRes);
    }

    public final Drawable resolveDrawable(int drawableRes) {
        return androidx.core.content.ContextCompat.getDrawable(this, drawableRes);
    }

    /**
     * Static entry used by the click listener in setupRemoveAdsClick to reach the private handler.
     */
    public static final void onRemoveAdsClicked(BaseActivity baseActivity) {
        baseActivity.handleRemoveAdsClick();
    }

    public abstract void initViews();

    protected final void overrideTransition(int enterAnim, int exitAnim) {
        overridePendingTransition(enterAnim, exitAnim);
    }

    // Looks up a view by id once and caches it
    public View findCachedView(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View cached = findViewCache.get(id);
        // A null lookup result is stored too but reads back as null, so an id missing from the
        // layout is searched again on every call.
        if (cached != null) {
            return cached;
        }
        View found = findViewById(id);
        findViewCache.put(id, found);
        return found;
    }

    private final void handleRemoveAdsClick() {

    }

    /**
     * The layout must contain a view with this id and it must be a ConstraintLayout, or the cast
     * or the setOnClickListener call throws.
     */
    protected final void setupRemoveAdsClick() {
        ((ConstraintLayout) findCachedView(ResourceIds.removeAdsContainer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseActivity.onRemoveAdsClicked(BaseActivity.this);
            }
        });
    }
}
