/*
 * Each static method writes one public HomeView field directly, so those fields must stay public
 * and non-final. They cover the view model factory, both layout managers and both adapters that
 * HomeView.setupViews reads after its component runs.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home.sections.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.ReadElementsPresenter;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.TagsPresenter;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeView;

public final class HomeViewMembersInjector {
    public static void injectViewModelFactory(HomeView instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMGridLayoutManager(HomeView instance, GridLayoutManager mGridLayoutManager) {
        instance.mGridLayoutManager = mGridLayoutManager;
    }

    public static void injectMStaggeredLayoutManager(HomeView instance, StaggeredGridLayoutManager mStaggeredLayoutManager) {
        instance.mStaggeredLayoutManager = mStaggeredLayoutManager;
    }

    public static void injectMReadElementsPresenter(HomeView instance, ReadElementsPresenter mReadElementsPresenter) {
        instance.mReadElementsPresenter = mReadElementsPresenter;
    }

    public static void injectMTagsPresenter(HomeView instance, TagsPresenter mTagsPresenter) {
        instance.mTagsPresenter = mTagsPresenter;
    }
}
