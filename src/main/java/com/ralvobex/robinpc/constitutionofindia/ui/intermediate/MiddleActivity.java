/*
 * Shows the category passed in the intent as a list of stored parts, and opens a range listing
 * when a part is tapped. initViews first injects the Gson, adapter and view-model factory, then
 * decodes the category for the title, wires the adapter into the RecyclerView and feeds it the
 * parts LiveData from IntermediateViewModel.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.intermediate;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.IntermediateModule;
import com.ralvobex.robinpc.constitutionofindia.di.component.MiddleActivityComponent;
import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.ui.base.BaseActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.adapter.IntermediateAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.parts.PartViewHolder;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenActivity;

/**
 * Lists the parts of the PARTS category; a part opens the elements of its id range.
 */
public final class MiddleActivity extends BaseActivity implements PartViewHolder.PartClickedListener {
    public Gson gson;
    public ViewModelProvider.Factory viewModelFactory;
    public IntermediateAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_listing;
    }

    @Override
    public void initViews() {
        // Must run before the lines below, because gson, adapter and viewModelFactory stay null
        // until this inject call fills them.
        MiddleActivityComponent.builder()
                .appComponent(getAppComponent())
                .middleActivityModule(new IntermediateModule(this))
                .build()
                .inject(this);
        // Reads the category as Gson JSON under CategoryListingActivity's key, so senders must
        // encode it the same way; Gson returns null for a null string, so without the extra the
        // next line throws.
        Category category = gson.fromJson(getIntent().getStringExtra(CategoryListingActivity.EXTRA_CATEGORY), Category.class);
        ((TextView) findCachedView(R.id.listingTitleTv)).setText(category.getName());
        // Set before the adapter is attached, so the first rows it binds already report taps here.
        adapter.setPartClickedListener(this);
        RecyclerView listingRv = (RecyclerView) findCachedView(R.id.listingRv);
        listingRv.setLayoutManager(new LinearLayoutManager(this));
        listingRv.setAdapter(adapter);
        new ViewModelProvider(this, viewModelFactory).get(IntermediateViewModel.class)
                .getParts().observe(this, adapter::submitList);
    }

    @Override
    public void onPartClicked(Part part) {
        // Sends only the part's start and end ids and no tag, so TagChildrenActivity takes its
        // range branch.
        startActivity(new Intent(this, TagChildrenActivity.class)
                .putExtra(TagChildrenActivity.EXTRA_START_INDEX, part.getStartIndex())
                .putExtra(TagChildrenActivity.EXTRA_END_INDEX, part.getEndIndex()));
    }
}
