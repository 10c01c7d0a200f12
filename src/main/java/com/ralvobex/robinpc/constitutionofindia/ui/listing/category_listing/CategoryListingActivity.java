/*
 * Lists the stored elements of one category and opens the reading screen for a tapped element.
 * initViews injects its fields, decodes the category from the intent, shows its name as the title
 * and observes the elements for that name, handing each new list to the adapter.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryListingModule;
import com.ralvobex.robinpc.constitutionofindia.di.component.CategoryListingComponent;
import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.base.BaseActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.viewholder.CategoryViewHolder;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivity;

/**
 * Lists the elements of the category it is given as Gson JSON.
 */
public final class CategoryListingActivity extends BaseActivity implements CategoryViewHolder.ItemClickListener {
    /**
     * Intent key for the category's Gson JSON; MiddleActivity reads the same key.
     */
    public static final String EXTRA_CATEGORY = "category";
    public ViewModelProvider.Factory viewModelFactory;
    public CategoryListingAdapter adapter;
    public Gson gson;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_listing;
    }

    @Override
    public void initViews() {
        // Has to come first: gson, adapter and viewModelFactory are null until inject sets them.
        CategoryListingComponent.builder()
                .appComponent(getAppComponent())
                .categoryListingModule(new CategoryListingModule(this))
                .build()
                .inject(this);
        // Gson returns null for a missing extra, and the title line below then throws, so callers
        // must always supply it.
        Category category = gson.fromJson(getIntent().getStringExtra(EXTRA_CATEGORY), Category.class);
        ((TextView) findCachedView(R.id.listingTitleTv)).setText(category.getName());
        adapter.setItemClickListener(this);
        RecyclerView listingRv = (RecyclerView) findCachedView(R.id.listingRv);
        listingRv.setLayoutManager(new LinearLayoutManager(this));
        listingRv.setAdapter(adapter);
        // Only the category name is passed on as the query key; the observation follows this
        // activity's lifecycle, and each emitted list replaces the adapter's contents by diffing.
        new ViewModelProvider(this, viewModelFactory).get(CategoryListingViewModel.class)
                .getElementsByCategory(category.getName()).observe(this, adapter::submitList);
    }

    @Override
    public void onItemClick(ReadElement element) {
        // Only the element's id travels, so the reading screen loads the element again through
        // ReadingViewModel.
        startActivity(ReadingActivity.createIntent(this, element.getReadElementId()));
    }
}
