/*
 * Keeps a FragmentManager and a load-status listener from construction and uses both to assemble a
 * HomePagerAdapter on demand. Each call to provideHomeAdapter makes a new adapter that shares the
 * same manager and listener.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import androidx.fragment.app.FragmentManager;

import com.ralvobex.robinpc.constitutionofindia.ui.home.adapter.HomePagerAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.home.adapter.HomePagerAdapter.OnLoadStatusListener;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapterModule {
    private final FragmentManager fragmentManager;
    private final OnLoadStatusListener onLoadStatusListener;

    public HomeAdapterModule(FragmentManager fragmentManager, OnLoadStatusListener onLoadStatusListener) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(onLoadStatusListener, "onLoadStatusListener");
        this.fragmentManager = fragmentManager;
        this.onLoadStatusListener = onLoadStatusListener;
    }

    public final HomePagerAdapter provideHomeAdapter(){
        HomePagerAdapter adapter = new HomePagerAdapter(this.fragmentManager);
        // The listener is attached before the adapter is returned, so callers never receive an
        // adapter without it.
        adapter.setOnLoadStatusListener(this.onLoadStatusListener);
        return adapter;
    }
}
