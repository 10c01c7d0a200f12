/*
 * Declares the inject method that TagChildrenComponentImpl implements for TagChildrenActivity.
 */
package com.ralvobex.robinpc.constitutionofindia.di.component;

import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenActivity;

public interface TagChildrenInjector {

    void inject(TagChildrenActivity activity);

}
