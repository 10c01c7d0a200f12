/*
 * Lists the stored elements of a category named by a plain string extra and opens the reading
 * screen for a tapped one. Unlike CategoryListingActivity it needs no Gson: initViews injects the
 * adapter and view-model factory, shows the name as the title and observes
 * SavedCategoryViewModel's elements for it.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryListingModule2;
import com.ralvobex.robinpc.constitutionofindia.di.component.SavedCategoryActivityComponent;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.base.BaseActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.viewholder.CategoryViewHolder;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivity;

/**
 * Lists the elements of the category whose name it is given.
 */
public final class SavedCategoryActivity extends BaseActivity implements CategoryViewHolder.ItemClickListener {
    /**
     * Intent key for the bare category name, not JSON.
     */
    public static final String EXTRA_CATEGORY_NAME = "category_name";
    /**
     * Null until the inject call below fills them.
     */
    ViewModelProvider.Factory viewModelFactory;
    CategoryListingAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_listing;
    }

    @Override
    public void initViews() {
        // Must precede every use of adapter and viewModelFactory below.
        SavedCategoryActivityComponent.builder()
                .appComponent(getAppComponent())
                .savedCategoryActivityModule(new CategoryListingModule2(this))
                .build()
                .inject(this);
        // Null when the extra is missing; the title then shows nothing and the null name is still
        // passed on as the query key.
        String categoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);
        ((TextView) findCachedView(R.id.listingTitleTv)).setText(categoryName);
        adapter.setItemClickListener(this);
        RecyclerView listingRv = (RecyclerView) findCachedView(R.id.listingRv);
        listingRv.setLayoutManager(new LinearLayoutManager(this));
        listingRv.setAdapter(adapter);
        new ViewModelProvider(this, viewModelFactory).get(SavedCategoryViewModel.class)
                .getElementsByCategory(categoryName).observe(this, adapter::submitList);
    }

    @Override
    public void onItemClick(ReadElement element) {
        // Passes just the id, as the other listing screens do.
        startActivity(ReadingActivity.createIntent(this, element.getReadElementId()));
    }
}
