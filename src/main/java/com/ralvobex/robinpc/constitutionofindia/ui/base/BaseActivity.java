package com.ralvobex.robinpc.constitutionofindia.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvobex.robinpc.constitutionofindia.ConstitutionApp;
import com.ralvobex.robinpc.constitutionofindia.ResourceIds;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;

import f.a.a.a.g_2;

import h.u.c.i_2;

import java.util.HashMap;

/**
 * Base for screens: sets the layout, locks portrait orientation and hands view setup to
 * subclasses.
 */
public abstract class BaseActivity extends c_2 {
    private HashMap _$_findViewCache;

    protected final void applyStatusBarColor(int colorRes) {
        // Drop translucent status bar and let the window draw the system bar background
        getWindow().clearFlags(67108864);
        // This flag lets the window paint the system bar background; without it the status bar
        // color set below is not applied.
        getWindow().addFlags(Integer.MIN_VALUE);
        Window window = getWindow();
        i_2.b(window, "window");
        window.setStatusBarColor(b.h.e.a_2.d(this, colorRes));
        // Dark status bar icons need API 23, so older devices keep light icons.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window2 = getWindow();
            i_2.b(window2, "window");
            View decorView = window2.getDecorView();
            i_2.b(decorView, "window.decorView");
            // Dark status bar icons on a light background
            decorView.setSystemUiVisibility(8192);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        i_2.c(base, "newBase");
        // The base context is wrapped before it is attached, so anything reading resources in this
        // activity sees the wrapped context.
        super.attachBaseContext(g_2.c.a(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews so subclasses can find their views.
        setContentView(getLayoutResId());
        // Forces portrait orientation on every screen that extends this class.
        setRequestedOrientation(1);
        initViews();
    }

    public abstract int getLayoutResId();

    protected final AppComponent getAppComponent() {
        ConstitutionApp.Companion companion = ConstitutionApp.Companion;
        return companion.from(this).getComponent();
    }

    protected final int resolveColor(int resPlatformColor) {
        return b.h.e.a_2.d(this, resPlatformColor);
    }

    public final Drawable resolveDrawable(int resPlatformDrawable) {
        return b.h.e.a_2.f(this, resPlatformDrawable);
    }

    public static final void onRemoveAdsClicked(BaseActivity baseActivity) {
        baseActivity.handleRemoveAdsClick();
    }

    public abstract void initViews();

    protected final void overrideTransition(int type, int anim) {
        overridePendingTransition(type, anim);
    }

    // Looks up a view by id once and caches it
    public View findCachedView(int view) {
        // The cache is created lazily on first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view2 = (View) _$_findViewCache.get(Integer.valueOf(view));
        if (view2 != null) {
            return view2;
        }
        // A missing id also gets cached, as null, but a null hit is not returned, so it is looked
        // up again next time.
        View findViewById = findViewById(view);
        _$_findViewCache.put(Integer.valueOf(view), findViewById);
        return findViewById;
    }

    private final void handleRemoveAdsClick() {

    }

    protected final void setupRemoveAdsClick() {
        ((ConstraintLayout) findCachedView(ResourceIds.removeAdsContainer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseActivity.onRemoveAdsClicked(BaseActivity.this);
            }
        });
    }
}
