package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.fragment.app.m;

import com.ralvobex.robinpc.constitutionofindia.ui.home.adapter.HomePagerAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.home.adapter.HomePagerAdapter.OnLoadStatusListener;

import h.u.c.i_2;

public final class HomeAdapterModule {
    private final m fragmentManager;
    private final OnLoadStatusListener onLoadStatusListener;

    /**
     * Both collaborators are checked for null when the module is built, since provideHomeAdapter
     * reads them later without checking.
     */
    public HomeAdapterModule(m fragmentManager, OnLoadStatusListener onLoadStatusListener) {
        i_2.c(fragmentManager, "fragmentManager");
        i_2.c(onLoadStatusListener, "onLoadStatusListener");
        this.fragmentManager = fragmentManager;
        this.onLoadStatusListener = onLoadStatusListener;
    }

    public final HomePagerAdapter provideHomeAdapter(){
        // Every call creates a new adapter on the same fragment manager, with the shared listener
        // attached.
        HomePagerAdapter adapter = new HomePagerAdapter(this.fragmentManager);
        adapter.setOnLoadStatusListener(this.onLoadStatusListener);
        return adapter;
    }
}
