/*
 * Supplies the tag listing's pieces: a TagDiffCallback that matches ReadElements by id, and a
 * CategoryListingAdapter built around the given comparator. Tag listings therefore reuse the
 * category listing adapter.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b.listing;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.CategoryListingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TagListingModule {
  public TagListingModule(Context context) {
    // The context is checked for null but not kept.
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public final DiffUtil.ItemCallback<ReadElement> createTagItemCallback() {
    return new TagDiffCallback();
  }

  public final CategoryListingAdapter createTagPresenter(
      DiffUtil.ItemCallback<ReadElement> comparator) {
    Intrinsics.checkParameterIsNotNull(comparator, "comparator");
    return new CategoryListingAdapter(comparator);
  }
}
