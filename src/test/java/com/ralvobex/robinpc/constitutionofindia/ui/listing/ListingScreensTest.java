/*
 * Drives the listing and reading screens through Robolectric. Each test starts one activity with
 * the same extras its callers send, then checks the rows it shows and the intent a tapped row
 * starts. A @Before step calls Host.importBundledData before every test, and every expected title,
 * index and id comes from that data. The helpers chain together: intent builds an explicit intent,
 * start brings the activity through setup, rows waits on the RecyclerView before reading row text,
 * and tapRow clicks a row and returns the intent it started, which assertOpensReading then checks.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.Host;
import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each listing and reading screen, started with the extras its callers send, on the bundled data. */
@RunWith(RobolectricTestRunner.class)
public class ListingScreensTest {
    @Before
    public void storeBundledData() {
        // Runs before every test, so each screen reads the same data whatever an earlier test did.
        Host.importBundledData();
    }

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static Activity start(Intent intent, Class<? extends Activity> screen) {
        // setup() takes the activity through create, start and resume, so its views and lists
        // exist when the test looks them up; the intent's component must name the same class as
        // screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String categoryJson(int color, String name) {
        // The category goes into the extra as a Gson JSON string built from its colour resource
        // and name, not as a parcelable.
        return new Gson().toJson(new Category(color, name));
    }

    /** Waits for the rows of the list and returns the text each shows in the given view. */
    private static List<String> rows(Activity activity, int listId, int textId, int count) {
        RecyclerView list = activity.findViewById(listId);
        // Host.until is given the condition that the list holds exactly count children, and rows
        // are read only after it returns, since a list filled later would still be empty at this
        // point; a list that settles on another count never meets the condition.
        Host.until(() -> list.getChildCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Rows are read by child position, which matches adapter order only while every row is
            // laid out.
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static Intent tapRow(Activity activity, int listId, int index) {
        ((RecyclerView) activity.findViewById(listId)).getChildAt(index).performClick();
        // Robolectric records the activities a screen starts instead of launching them; if the
        // click starts nothing this returns null and the caller's getComponent call fails.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpensReading(Activity activity, int index, int elementId) {
        Intent reading = tapRow(activity, R.id.listingRv, index);
        assertEquals(ReadingActivity.class.getName(), reading.getComponent().getClassName());
        // A missing extra reads as the default 0, so this check fails for any nonzero expected id.
        assertEquals(elementId, reading.getIntExtra(ReadingActivity.EXTRA_ELEMENT_ID, 0));
    }

    @Test
    public void thePartsScreenListsThePartsAndAPartOpensItsRange() {
        // MiddleActivity takes its category under CategoryListingActivity's extra key.
        Activity activity = start(intent(MiddleActivity.class).putExtra(CategoryListingActivity.EXTRA_CATEGORY,
                categoryJson(R.color.parts_color, "PARTS")), MiddleActivity.class);
        assertEquals("PARTS", ((TextView) activity.findViewById(R.id.listingTitleTv)).getText().toString());
        assertEquals(Arrays.asList("Part I", "Part III"), rows(activity, R.id.listingRv, R.id.titleTv, 2));
        Intent range = tapRow(activity, R.id.listingRv, 0);
        assertEquals(TagChildrenActivity.class.getName(), range.getComponent().getClassName());
        // Tapping the first row, Part I, passes the index range 2 to 4 to the tag screen instead
        // of a tag.
        assertEquals(2, range.getIntExtra(TagChildrenActivity.EXTRA_START_INDEX, 0));
        assertEquals(4, range.getIntExtra(TagChildrenActivity.EXTRA_END_INDEX, 0));
    }

    @Test
    public void theCategoryListingShowsTheElementsOfItsCategory() {
        Activity activity = start(intent(CategoryListingActivity.class).putExtra(CategoryListingActivity.EXTRA_CATEGORY,
                categoryJson(R.color.schedules_color, "SCHEDULES")), CategoryListingActivity.class);
        assertEquals(Arrays.asList("First Schedule", "Third Schedule"), rows(activity, R.id.listingRv, R.id.titleTv, 2));
        // The second row, Third Schedule, opens element 9.
        assertOpensReading(activity, 1, 9);
    }

    @Test
    public void theSavedListingShowsTheElementsOfTheNamedCategory() {
        Activity activity = start(intent(SavedCategoryActivity.class)
                .putExtra(SavedCategoryActivity.EXTRA_CATEGORY_NAME, "AMENDMENTS"), SavedCategoryActivity.class);
        assertEquals(Arrays.asList("First Amendment", "Forty-second Amendment"),
                rows(activity, R.id.listingRv, R.id.titleTv, 2));
        assertOpensReading(activity, 0, 10);
    }

    @Test
    public void theTagScreenShowsTheElementsOfATagOrOfARange() {
        // The tag names elements 1 and 6, which come back as Preamble and Article 14 in that
        // order; the second row opens element 6.
        Tag justice = new Tag("Justice", null, null, "PREAMBLE", new ArrayList<>(Arrays.asList(1, 6)));
        Activity byTag = start(intent(TagChildrenActivity.class).putExtra(TagChildrenActivity.EXTRA_TAG, justice),
                TagChildrenActivity.class);
        assertEquals("Justice", ((TextView) byTag.findViewById(R.id.listingTitleTv)).getText().toString());
        assertEquals(Arrays.asList("Preamble", "Article 14"), rows(byTag, R.id.listingRv, R.id.titleTv, 2));
        assertOpensReading(byTag, 1, 6);

        Activity byRange = start(intent(TagChildrenActivity.class).putExtra(TagChildrenActivity.EXTRA_START_INDEX, 5)
                .putExtra(TagChildrenActivity.EXTRA_END_INDEX, 7), TagChildrenActivity.class);
        assertEquals(Arrays.asList("Article 12", "Article 14", "Article 19"),
                rows(byRange, R.id.listingRv, R.id.titleTv, 3));
    }

    @Test
    public void theReadingScreenShowsTheElementAndItsTags() {
        // Element 6 is Article 14, the same element the Justice tag reaches.
        Activity activity = start(ReadingActivity.createIntent(RuntimeEnvironment.getApplication(), 6), ReadingActivity.class);
        // Waiting on the tag list also lets the rest of the screen settle before its text views
        // are read.
        List<String> tags = rows(activity, R.id.readingTagsRv, R.id.tagTitleTv, 2);
        assertEquals(Arrays.asList("Fundamental Rights", "Justice"), tags);
        assertEquals("Article 14", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("Equality before law", ((TextView) activity.findViewById(R.id.descriptionTv)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.contentTv)).getText().toString().startsWith("The State shall not deny"));
        CardView card = ((RecyclerView) activity.findViewById(R.id.readingTagsRv)).getChildAt(0).findViewById(R.id.backgroundCv);
        // The first tag card, Fundamental Rights, takes the parts colour.
        assertEquals(activity.getColor(R.color.parts_color), card.getCardBackgroundColor().getDefaultColor());
    }
}
