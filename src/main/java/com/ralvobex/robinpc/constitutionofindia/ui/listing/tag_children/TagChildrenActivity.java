/*
 * Lists stored elements for either a tag or an id range and opens the reading screen for a tapped
 * element. initViews injects its fields, then picks the source: a Parcelable tag in the intent
 * selects elements by the tag's id list, and without one the start and end extras select a range;
 * either LiveData feeds the shared adapter.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children;

import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.TagListingModule;
import com.ralvobex.robinpc.constitutionofindia.di.component.TagChildrenComponentImpl;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;
import com.ralvobex.robinpc.constitutionofindia.ui.base.BaseActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.viewholder.CategoryViewHolder;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivity;

import java.util.List;

/**
 * Lists the elements of a tag, or those whose ids lie in a part's range when no tag is given.
 */
public final class TagChildrenActivity extends BaseActivity implements CategoryViewHolder.ItemClickListener {
    /**
     * Key for a Parcelable Tag; when present it wins over the range keys.
     */
    public static final String EXTRA_TAG = "tag";
    /**
     * Range keys, read only when no tag is given; MiddleActivity fills both from a part.
     */
    public static final String EXTRA_START_INDEX = "start_index";
    public static final String EXTRA_END_INDEX = "end_index";
    ViewModelProvider.Factory viewModelFactory;
    CategoryListingAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_listing;
    }

    @Override
    public void initViews() {
        TagChildrenComponentImpl.builder()
                .listingModule(new TagListingModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
        // Created before the branch because both paths query the same view model.
        TagChildrenViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(TagChildrenViewModel.class);
        // Null when absent, which is what selects the range branch.
        Tag tag = getIntent().getParcelableExtra(EXTRA_TAG);
        TextView titleTv = (TextView) findCachedView(R.id.listingTitleTv);
        LiveData<List<ReadElement>> elements;
        if (tag != null) {
            titleTv.setText(tag.getTitle());
            elements = viewModel.getElementsByIds(tag.getReadElementIds());
        } else {
            // Both bounds default to 0, so a launch with neither tag nor range asks for 0 to 0 and
            // shows the title "0 - 0"; a part from 12 to 35 shows "12 - 35".
            int first = getIntent().getIntExtra(EXTRA_START_INDEX, 0);
            int last = getIntent().getIntExtra(EXTRA_END_INDEX, 0);
            titleTv.setText(first + " - " + last);
            elements = viewModel.getElementsInRange(first, last);
        }
        adapter.setItemClickListener(this);
        RecyclerView listingRv = (RecyclerView) findCachedView(R.id.listingRv);
        listingRv.setLayoutManager(new LinearLayoutManager(this));
        listingRv.setAdapter(adapter);
        elements.observe(this, adapter::submitList);
    }

    @Override
    public void onItemClick(ReadElement element) {
        startActivity(ReadingActivity.createIntent(this, element.getReadElementId()));
    }
}
