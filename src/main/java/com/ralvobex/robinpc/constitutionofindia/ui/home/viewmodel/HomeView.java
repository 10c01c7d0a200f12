/*
 * The sections page. setupViews injects layout managers, the two adapters and a view model factory
 * through HomeViewComponentImpl. It then places the categories in categoriesRv and the tags in
 * tagsRv, and observes the element count and the tag list. An empty table starts the import and
 * reports loading to the pager's listener. loadData submits the category list, and taps open a
 * category listing or a tag's children.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.HomeLayoutModule;
import com.ralvobex.robinpc.constitutionofindia.injection.component.HomeViewComponentImpl;
import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;
import com.ralvobex.robinpc.constitutionofindia.ui.base.BaseFragment;
import com.ralvobex.robinpc.constitutionofindia.ui.home.adapter.HomePagerAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.ReadElementsPresenter;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.TagsPresenter;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.MiddleActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenActivity;

/**
 * The sections page: the categories in a grid and the tags in a horizontal list. It starts the
 * first-run import and reports it to the pager's listener.
 */
public final class HomeView extends BaseFragment
        implements ReadElementsPresenter.CategoryClickListener, TagsPresenter.TagClickListener {
    /**
     * These fields are public so HomeViewMembersInjector can assign them; all of them are null
     * until injection in setupViews.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public GridLayoutManager mGridLayoutManager;
    public StaggeredGridLayoutManager mStaggeredLayoutManager;
    public ReadElementsPresenter mReadElementsPresenter;
    public TagsPresenter mTagsPresenter;
    private HomePagerAdapter.OnLoadStatusListener onLoadStatusListener;
    /**
     * Assigned in setupViews, so loadData depends on setupViews having run first.
     */
    private HomeViewModel viewModel;

    public final void setOnLoadStatusListener(HomePagerAdapter.OnLoadStatusListener onLoadStatusListener) {
        this.onLoadStatusListener = onLoadStatusListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_sections;
    }

    @Override
    public void setupViews() {
        // The module receives this fragment, which both adapters use for their click callbacks, so
        // it must be built before the adapters are used.
        HomeViewComponentImpl.builder()
                .homeLayoutModule(new HomeLayoutModule(requireContext(), this, this, 2, 2))
                .setAppComponent(getAppComponent(requireActivity()))
                .build()
                .inject(this);
        RecyclerView categoriesRv = getView().findViewById(R.id.categoriesRv);
        categoriesRv.setLayoutManager(mGridLayoutManager);
        categoriesRv.setAdapter(mReadElementsPresenter);
        RecyclerView tagsRv = getView().findViewById(R.id.tagsRv);
        tagsRv.setLayoutManager(mStaggeredLayoutManager);
        tagsRv.setAdapter(mTagsPresenter);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        viewModel.getElementCount().observe(getViewLifecycleOwner(), count -> {
            // On a fresh install the count is 0, so importData runs and the listener receives
            // true. Once the import inserts rows, the count LiveData recomputes, for example to
            // 395, and the listener receives false. importData runs on every emission that finds
            // the table empty.
            boolean loading = count == null || count == 0;
            if (loading) {
                viewModel.importData();
            }
            // A page restored by the fragment manager has no listener.
            if (onLoadStatusListener != null) {
                onLoadStatusListener.onLoadStatusChanged(loading);
            }
        });
        // The tags adapter is refreshed on each emission, while categories are submitted only from
        // loadData.
        viewModel.getTags().observe(getViewLifecycleOwner(), mTagsPresenter::submitList);
    }

    @Override
    public void loadData() {
        // The categories come from a plain getter, not from LiveData, so this list changes only
        // when loadData runs again.
        mReadElementsPresenter.submitList(viewModel.getCategories());
    }

    @Override
    public void onCategoryClicked(Category category) {
        // Only the category named exactly "PARTS" opens MiddleActivity; every other category opens
        // CategoryListingActivity. Both receive the category as JSON under
        // CategoryListingActivity's extra key.
        Class<?> screen = "PARTS".equals(category.getName()) ? MiddleActivity.class : CategoryListingActivity.class;
        startActivity(new Intent(getContext(), screen)
                .putExtra(CategoryListingActivity.EXTRA_CATEGORY, new Gson().toJson(category)));
    }

    @Override
    public void onTagClicked(Tag tag) {
        // The Tag object itself is the extra, so it must be of a type that putExtra accepts, such
        // as Serializable or Parcelable.
        startActivity(new Intent(getContext(), TagChildrenActivity.class).putExtra(TagChildrenActivity.EXTRA_TAG, tag));
    }
}
