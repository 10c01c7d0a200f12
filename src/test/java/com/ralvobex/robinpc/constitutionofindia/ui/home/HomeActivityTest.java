/*
 * Drives HomeActivity under Robolectric from first launch: the first-run import, the category and
 * tag lists, the overview page with its counts and sections, the intents that clicks start, and
 * the single enqueue of the book-notification work. Before each test Host starts WorkManager with
 * a worker executor that discards each command it receives, while enqueued work is still recorded.
 * start() builds the activity and idles the main looper until the tag list shows 5 items and the
 * progress bar is gone, which the tests take as the sign that the import is done.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.ConstitutionApp;
import com.ralvobex.robinpc.constitutionofindia.Host;
import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.local.repository.ElementRepository;
import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;
import com.ralvobex.robinpc.constitutionofindia.other.BookNotificationWorker;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.MiddleActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.CategoryListingActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing.SavedCategoryActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children.TagChildrenActivity;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.ReadingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void startHost() {
        // Discards every command given to the worker executor; these tests check only what was
        // enqueued.
        Host.startWorkManager(command -> { });
    }

    private static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tags = activity.findViewById(R.id.tagsRv);
        // 5 is the number of tags the bundled data holds, the same count DataTest expects after
        // the import.
        Host.until(() -> tags.getAdapter().getItemCount() == 5
                && activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent the click started, or null if it started none.
     */
    private static Intent clicked(HomeActivity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsImportsAndShowsCategoriesAndTags() {
        HomeActivity activity = start();
        RecyclerView categories = activity.findViewById(R.id.categoriesRv);
        // Four category rows; later tests rely on PREAMBLE at index 0, PARTS at 1 and AMENDMENTS
        // at 3.
        assertEquals(4, categories.getChildCount());
        assertEquals("PREAMBLE", text(categories.getChildAt(0), R.id.tagTitleTv));
        assertEquals("AMENDMENTS", text(categories.getChildAt(3), R.id.tagTitleTv));
        RecyclerView tags = activity.findViewById(R.id.tagsRv);
        assertEquals("Fundamental Rights", text(tags.getChildAt(0), R.id.tagTitleTv));
    }

    @Test
    public void aSecondStartImportsNothing() {
        start();
        ElementRepository elements = new ElementRepository(
                ((ConstitutionApp) RuntimeEnvironment.getApplication()).getComponent().provideDatabase().getReadElementDao());
        // Removing a row after the first import makes a re-import visible, since importing again
        // would restore id 1 and bring the count back to 11.
        elements.deleteElementById(1);
        Host.await(elements.getElementCount(), count -> count != null && count == 10);
        start();
        // Still 10, so the second launch imported nothing.
        assertEquals(10, (int) Host.await(elements.getElementCount(), count -> count != null));
    }

    @Test
    public void aCategoryOpensThePartsOrItsListing() {
        HomeActivity activity = start();
        RecyclerView categories = activity.findViewById(R.id.categoriesRv);
        // PARTS, at index 1, opens MiddleActivity, while PREAMBLE, at index 0, opens
        // CategoryListingActivity.
        Intent parts = clicked(activity, categories.getChildAt(1));
        assertEquals(MiddleActivity.class.getName(), parts.getComponent().getClassName());
        // The category travels as JSON under CategoryListingActivity's key, even when the target
        // is MiddleActivity.
        assertEquals("PARTS", new Gson().fromJson(parts.getStringExtra(CategoryListingActivity.EXTRA_CATEGORY), Category.class).getName());
        Intent preamble = clicked(activity, categories.getChildAt(0));
        assertEquals(CategoryListingActivity.class.getName(), preamble.getComponent().getClassName());
        Category category = new Gson().fromJson(preamble.getStringExtra(CategoryListingActivity.EXTRA_CATEGORY), Category.class);
        // Both colour and name must match for the equality check to pass.
        assertEquals(new Category(R.color.preamble_color, "PREAMBLE"), category);
    }

    @Test
    public void aTagOpensItsElements() {
        HomeActivity activity = start();
        Intent intent = clicked(activity, ((RecyclerView) activity.findViewById(R.id.tagsRv)).getChildAt(0));
        assertEquals(TagChildrenActivity.class.getName(), intent.getComponent().getClassName());
        // The tag travels as a Parcelable extra and carries its 4 element ids.
        Tag tag = intent.getParcelableExtra(TagChildrenActivity.EXTRA_TAG);
        assertEquals("Fundamental Rights", tag.getTitle());
        assertEquals(4, tag.getReadElementIds().size());
    }

    @Test
    public void theOverviewCountsAndOpensItsScreens() {
        HomeActivity activity = start();
        ((ViewPager) activity.findViewById(R.id.homeViewPager)).setCurrentItem(1, false);
        Host.until(() -> activity.findViewById(R.id.schedulesCountTv) != null);
        TextView parts = activity.findViewById(R.id.partsCountTv);
        // Counts read as category, colon and number; 6 PARTS and 2 AMENDMENTS come from the
        // bundled data.
        assertEquals("PARTS: 6", parts.getText().toString());
        assertEquals("AMENDMENTS: 2", ((TextView) activity.findViewById(R.id.amendmentsCountTv)).getText().toString());
        // Clicking a count opens the saved listing for that category, passed by name.
        Intent saved = clicked(activity, parts);
        assertEquals(SavedCategoryActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("PARTS", saved.getStringExtra(SavedCategoryActivity.EXTRA_CATEGORY_NAME));
        RecyclerView sections = activity.findViewById(R.id.sectionsRv);
        // Waits for at least two rows; the row at index 1 opens the element with id 2.
        Host.until(() -> sections.getChildCount() > 1);
        Intent reading = clicked(activity, sections.getChildAt(1));
        assertEquals(ReadingActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(2, reading.getIntExtra(ReadingActivity.EXTRA_ELEMENT_ID, 0));
    }

    @Test
    public void theBookNotificationIsEnqueuedOnce() throws Exception {
        start();
        start();
        // WorkManager tags each request with its worker's class name, so this query finds every
        // request for that worker; after two launches there must be exactly one.
        assertEquals(1, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(BookNotificationWorker.class.getName()).get().size());
    }
}
