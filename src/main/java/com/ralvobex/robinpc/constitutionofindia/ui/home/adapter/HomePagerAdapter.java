/*
 * Serves exactly two fragment pages. Page 0 is a HomeView that receives the stored load-status
 * listener, and every other position yields a HomeFragment. The listener must be set before page 0
 * is first created, because getItem copies whatever the field holds at that moment.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvobex.robinpc.constitutionofindia.ui.home.overview.HomeFragment;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeView;

import org.jetbrains.annotations.NotNull;

/**
 * The two home pages: the sections first, then the overview.
 */
public final class HomePagerAdapter extends FragmentPagerAdapter {
    /**
     * Stays null until the setter runs; getItem hands the current value to each HomeView it
     * creates.
     */
    private OnLoadStatusListener onLoadStatusListener;

    /**
     * Told whether the first-run import is still running.
     */
    public interface OnLoadStatusListener {
        void onLoadStatusChanged(boolean loading);
    }

    public HomePagerAdapter(@NotNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public final void setOnLoadStatusListener(@NotNull OnLoadStatusListener onLoadStatusListener) {
        this.onLoadStatusListener = onLoadStatusListener;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            HomeView homeView = new HomeView();
            homeView.setOnLoadStatusListener(onLoadStatusListener);
            return homeView;
        }
        // With getCount at 2, this branch serves only position 1.
        return new HomeFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
