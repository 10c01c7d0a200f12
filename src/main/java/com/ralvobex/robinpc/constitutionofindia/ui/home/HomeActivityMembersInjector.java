package com.ralvobex.robinpc.constitutionofindia.ui.home;

import com.ralvobex.robinpc.constitutionofindia.ui.home.adapter.HomePagerAdapter;

/**
 * This writes HomeActivity's field directly, which is why that field cannot be private.
 */
public final class HomeActivityMembersInjector {
    /**
     * Writes the activity field directly; it is set once this injector has run.
     */
    public static void injectHomePagerAdapter(HomeActivity instance, HomePagerAdapter homePagerAdapter) {
        instance.homePagerAdapter = homePagerAdapter;
    }
}
