/*
 * Builds the home screen once its views exist. A Dagger component is built from the app component
 * and a HomeAdapterModule and injects homePagerAdapter, which then backs the view pager. The
 * settings button opens SettingsActivity. A once-a-day BookNotificationWorker is scheduled under a
 * unique work name. The activity is the adapter's load-status listener: it shows the progress bar
 * while loading is reported and removes it otherwise.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.HomeAdapterModule;
import com.ralvobex.robinpc.constitutionofindia.di.component.HomeActivityComponent;
import com.ralvobex.robinpc.constitutionofindia.other.BookNotificationWorker;
import com.ralvobex.robinpc.constitutionofindia.ui.base.BaseActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.home.adapter.HomePagerAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.settings.SettingsActivity;

import java.util.concurrent.TimeUnit;

/**
 * The launcher screen: the sections and overview pages, a progress view while the first-run
 * import runs, and the daily book notification.
 */
public final class HomeActivity extends BaseActivity implements HomePagerAdapter.OnLoadStatusListener {
    public HomePagerAdapter homePagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public void initViews() {
        // Injection must come before setAdapter, because homePagerAdapter stays null until the
        // component fills it. The module receives the fragment manager and this activity.
        HomeActivityComponent.builder()
                .appComponent(getAppComponent())
                .homeAdapterModule(new HomeAdapterModule(getSupportFragmentManager(), this))
                .build()
                .inject(this);
        ((ViewPager) findCachedView(R.id.homeViewPager)).setAdapter(homePagerAdapter);
        findCachedView(R.id.settingsButton).setOnClickListener(
                view -> startActivity(SettingsActivity.Companion.createIntent(this)));
        setupRemoveAdsClick();
        // KEEP leaves a schedule that already exists as it is, so the work is enqueued once.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("book_notification",
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(BookNotificationWorker.class, 1, TimeUnit.DAYS).build());
    }

    @Override
    public void onLoadStatusChanged(boolean loading) {
        // GONE, unlike INVISIBLE, also removes the bar from the layout, so it takes no space once
        // loading ends.
        findCachedView(R.id.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
