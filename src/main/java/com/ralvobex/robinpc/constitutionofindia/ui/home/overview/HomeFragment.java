/*
 * The home overview page. setupViews first injects the view model factory and the category list
 * adapter, then gets a SummaryViewModel scoped to this fragment. It binds four category counts to
 * TextViews; tapping one opens the saved listing of that category. The sections list fills from
 * the view model's LiveData, and tapping an element opens ReadingActivity with that element's id.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home.overview;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.injection.component.HomeFragmentComponentImpl;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.base.BaseFragment;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.viewholder.CategoryViewHolder;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivity;

/**
 * The overview page: the element count of each category, then every element.
 */
public final class HomeFragment extends BaseFragment implements CategoryViewHolder.ItemClickListener {
    /**
     * Set by injection in setupViews; it must be filled before the ViewModelProvider call that
     * uses it.
     */
    ViewModelProvider.Factory viewModelFactory;
    CategoryListingAdapter categoryListing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_overview;
    }

    @Override
    public void setupViews() {
        // Injection runs first because both injected fields are used immediately below.
        HomeFragmentComponentImpl.builder().setAppComponent(getAppComponent(requireActivity())).build().inject(this);
        SummaryViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(SummaryViewModel.class);
        // A value of 22 shows "PARTS: 22"; a null value shows "PARTS: null", because string
        // concatenation prints null that way.
        showCount(R.id.preambleCountTv, "PREAMBLE", viewModel.getPreambleCount());
        showCount(R.id.partsCountTv, "PARTS", viewModel.getPartCount());
        showCount(R.id.schedulesCountTv, "SCHEDULES", viewModel.getScheduleCount());
        showCount(R.id.amendmentsCountTv, "AMENDMENTS", viewModel.getAmendmentCount());
        categoryListing.setItemClickListener(this);
        RecyclerView sectionsRv = getView().findViewById(R.id.sectionsRv);
        sectionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        sectionsRv.setAdapter(categoryListing);
        // Each emission replaces the adapter's list, and the adapter then diffs it against the
        // previous one.
        viewModel.getSections().observe(getViewLifecycleOwner(), categoryListing::submitList);
    }

    // The count opens the saved listing of its category.
    private void showCount(int viewId, String category, LiveData<Integer> count) {
        TextView countTv = getView().findViewById(viewId);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        count.observe(getViewLifecycleOwner(), value -> countTv.setText(category + ": " + value));
        countTv.setOnClickListener(view -> startActivity(new Intent(getContext(), SavedCategoryActivity.class)
                .putExtra(SavedCategoryActivity.EXTRA_CATEGORY_NAME, category)));
    }

    /**
     * The observers set up with the views keep the page current, so nothing is reloaded here.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onItemClick(ReadElement element) {
        // Only the element's id goes into the intent.
        startActivity(ReadingActivity.createIntent(getContext(), element.getReadElementId()));
    }
}
