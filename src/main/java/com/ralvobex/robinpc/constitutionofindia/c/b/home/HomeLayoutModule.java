/*
 * Builds the home screen's list pieces from values fixed at construction: a vertical grid and a
 * horizontal staggered grid sized by the two span counts. It also builds a category adapter and a
 * tag adapter, each given its comparator and the matching stored click listener. Every create
 * method returns a new object, and the factories in this package decide how often each one is
 * called.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.home;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.ReadElementsPresenter;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.ReadElementsPresenter.CategoryClickListener;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.TagsPresenter;
import com.ralvobex.robinpc.constitutionofindia.ui.home.fragment.main.adapter.TagsPresenter.TagClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class HomeLayoutModule {
  private final Context context;

  private final CategoryClickListener categoryClickListener;

  private final TagClickListener tagClickListener;

  /**
   * Number of columns for createGridLayoutManager, passed unchecked to the GridLayoutManager
   * constructor.
   */
  private final int gridSpanCount;

  /**
   * Number of rows for the horizontal StaggeredGridLayoutManager, because in horizontal
   * orientation spans run across the height.
   */
  private final int staggeredSpanCount;

  public HomeLayoutModule(Context context,
      CategoryClickListener categoryClickListener, TagClickListener tagClickListener,
      int gridSpanCount, int staggeredSpanCount) {
    // Each of the three reference arguments throws at once if null; the span counts are stored
    // without checks.
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(categoryClickListener, "categoryClickListener");
    Intrinsics.checkParameterIsNotNull(tagClickListener, "tagClickListener");
    this.context = context;
    this.categoryClickListener = categoryClickListener;
    this.tagClickListener = tagClickListener;
    this.gridSpanCount = gridSpanCount;
    this.staggeredSpanCount = staggeredSpanCount;
  }

  public final GridLayoutManager createGridLayoutManager() {
    return new GridLayoutManager(context, gridSpanCount, GridLayoutManager.VERTICAL, false);
  }

  public final ReadElementsPresenter createCategoryAdapter(
      DiffUtil.ItemCallback<Category> comparator) {
    Intrinsics.checkParameterIsNotNull(comparator, "comparator");
    ReadElementsPresenter adapter = new ReadElementsPresenter(comparator);
    // The listener is set here, so anyone injecting this adapter gets it already wired to the
    // module's category listener.
    adapter.setCategoryClickListener(categoryClickListener);
    return adapter;
  }

  public final DiffUtil.ItemCallback<Category> createCategoryItemCallback() {
    return new HomeCategoryDiffCallback();
  }

  public final DiffUtil.ItemCallback<Tag> createTagItemCallback() {
    return new HomeTagDiffCallback();
  }

  public final StaggeredGridLayoutManager createStaggeredLayoutManager() {
    return new StaggeredGridLayoutManager(staggeredSpanCount, StaggeredGridLayoutManager.HORIZONTAL);
  }

  public final TagsPresenter createTagAdapter(
      DiffUtil.ItemCallback<Tag> comparator) {
    Intrinsics.checkParameterIsNotNull(comparator, "comparator");
    TagsPresenter adapter = new TagsPresenter(comparator);
    // Same wiring as createCategoryAdapter, but with the tag listener.
    adapter.setTagClickListener(tagClickListener);
    return adapter;
  }
}
