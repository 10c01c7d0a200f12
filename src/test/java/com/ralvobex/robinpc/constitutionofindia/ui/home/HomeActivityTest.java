package com.ralvobex.robinpc.constitutionofindia.ui.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void startHost() {
        Host.startWorkManager(command -> { });
    }

    @Test
    public void startsImportsAndShowsCategoriesAndTags() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tags = activity.findViewById(R.id.tagsRv);
        Host.until(() -> tags.getAdapter().getItemCount() == 5);
        RecyclerView categories = activity.findViewById(R.id.categoriesRv);
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals("PREAMBLE", ((TextView) categories.getChildAt(0).findViewById(R.id.tagTitleTv)).getText().toString());
    }
}
