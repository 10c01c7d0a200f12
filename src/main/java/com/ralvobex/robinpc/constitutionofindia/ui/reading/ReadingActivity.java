/*
 * Shows one stored element picked by id from the intent. initViews injects its fields, sets up a
 * horizontal tag list and observes ReadingViewModel's LiveData for that id; every emission goes to
 * showElement, which fills the three text views and rebuilds the tag list.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.reading;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.di.component.ReadingActivityComponent;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;
import com.ralvobex.robinpc.constitutionofindia.ui.base.BaseActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one element: its title, subtitle and content, and its tags coloured by its category.
 */
public final class ReadingActivity extends BaseActivity {
    /**
     * Int extra; createIntent sets it and initViews reads it.
     */
    public static final String EXTRA_ELEMENT_ID = "read_element_id";
    public Gson gson;
    public ViewModelProvider.Factory viewModelFactory;
    public TagAdapter adapter;

    public static Intent createIntent(Context context, int elementId) {
        return new Intent(context, ReadingActivity.class).putExtra(EXTRA_ELEMENT_ID, elementId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reading;
    }

    @Override
    public void initViews() {
        // Must come before the next lines, since it is what sets adapter.
        ReadingActivityComponent.builder().appComponent(getAppComponent()).build().inject(this);
        RecyclerView tagsRv = (RecyclerView) findCachedView(R.id.readingTagsRv);
        tagsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tagsRv.setAdapter(adapter);
        // A missing extra becomes id 0, and that id is queried as is.
        new ViewModelProvider(this, viewModelFactory).get(ReadingViewModel.class)
                .getElementById(getIntent().getIntExtra(EXTRA_ELEMENT_ID, 0)).observe(this, this::showElement);
    }

    private void showElement(ReadElement element) {
        ((TextView) findCachedView(R.id.titleTv)).setText(element.getTitle());
        ((TextView) findCachedView(R.id.descriptionTv)).setText(element.getSubtitle());
        ((TextView) findCachedView(R.id.contentTv)).setText(element.getContent());
        List<TitlePair> tags = new ArrayList<>();
        // Null tags give an empty list, which still clears tags left from an earlier emission.
        if (element.getTags() != null) {
            for (String tag : element.getTags()) {
                // Each tag is paired with the element's category, so an element in PARTS with tags
                // a and b yields (a, PARTS) and (b, PARTS), and all its tags carry the same
                // category.
                tags.add(new TitlePair(tag, element.getCategory()));
            }
        }
        adapter.submitList(tags);
    }
}
