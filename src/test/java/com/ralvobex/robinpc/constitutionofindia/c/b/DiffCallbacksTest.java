/*
 * Builds the DiffUtil item callbacks from the listing, home and reading modules and checks, for
 * each model type, which field makes two items the same and what makes their contents equal. Each
 * test constructs a module directly with the Robolectric application as context, takes its
 * callback and compares small hand-made models that differ only in the field under test. The
 * element test runs the same four assertions over four callbacks, so all four must agree; the
 * part, title-pair and home tests each pin down one module's rules.
 */
package com.ralvobex.robinpc.constitutionofindia.c.b;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.CategoryAdapterModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.home.HomeLayoutModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryListingModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.CategoryListingModule2;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.IntermediateModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.ReadingModule;
import com.ralvobex.robinpc.constitutionofindia.c.b.listing.TagListingModule;
import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;
import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The item and content rules of the diff callbacks, taken from the modules that provide them. */
@RunWith(RobolectricTestRunner.class)
public class DiffCallbacksTest {
    /**
     * The Robolectric application, passed to module constructors; no activity or view is created
     * for these checks.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void elementsMatchByIdAndHaveTheSameContentsOnlyAsTheSameObject() {
        // Four separate providers of ReadElement callbacks; the loop holds each to identical
        // rules, so changing one of them on its own makes this test fail.
        List<DiffUtil.ItemCallback<ReadElement>> callbacks = Arrays.asList(
                new CategoryListingModule(context).provideCategoryDiffCallback(),
                new CategoryListingModule2(context).createCategoryItemCallback(),
                new TagListingModule(context).createTagItemCallback(),
                new CategoryAdapterModule().createCategoryItemCallback());
        // element and edited share id 1 but differ in title, while other keeps the title under id
        // 2, so sameness has to follow the id and not the title.
        ReadElement element = new ReadElement(1, "Article 1", "a", "PARTS", "s", "c", null, 0);
        ReadElement edited = new ReadElement(1, "Article 1A", "a", "PARTS", "s", "c", null, 0);
        ReadElement other = new ReadElement(2, "Article 1", "a", "PARTS", "s", "c", null, 0);
        for (DiffUtil.ItemCallback<ReadElement> callback : callbacks) {
            assertTrue(callback.areItemsTheSame(element, edited));
            // Same title, different id: a different item.
            assertFalse(callback.areItemsTheSame(element, other));
            assertTrue(callback.areContentsTheSame(element, element));
            // A title change alone must make contents differ, so the content check cannot stop at
            // the id.
            assertFalse(callback.areContentsTheSame(element, edited));
        }
    }

    @Test
    public void partsMatchByTitleAndCompareContentsByValue() {
        DiffUtil.ItemCallback<Part> callback = new IntermediateModule(context).provideIntermediateDiffCallback();
        // wider differs from part only in the last constructor argument, 4 against 5.
        Part part = new Part("Part I%Union", "Articles 1 to 4", "Union", 1, 4);
        Part wider = new Part("Part I%Union", "Articles 1 to 4", "Union", 1, 5);
        // Same title, so the same item despite the changed last field.
        assertTrue(callback.areItemsTheSame(part, wider));
        assertFalse(callback.areItemsTheSame(part, new Part("Part II%Citizenship", "x", "y", 5, 11)));
        // A separately built Part with the same five values must have equal contents, so the
        // comparison is by value and not by reference.
        assertTrue(callback.areContentsTheSame(part, new Part("Part I%Union", "Articles 1 to 4", "Union", 1, 4)));
        // The last field takes part in the content check.
        assertFalse(callback.areContentsTheSame(part, wider));
    }

    @Test
    public void titlePairsMatchByTitle() {
        // A title pair is the same item when its first value matches, even though the second
        // changes from PREAMBLE to PARTS; a different first value with the same second makes a
        // different item.
        DiffUtil.ItemCallback<TitlePair> callback = new ReadingModule().provideReadingDiffCallback();
        TitlePair pair = new TitlePair("Justice", "PREAMBLE");
        assertTrue(callback.areItemsTheSame(pair, new TitlePair("Justice", "PARTS")));
        assertFalse(callback.areItemsTheSame(pair, new TitlePair("Union", "PREAMBLE")));
        assertTrue(callback.areContentsTheSame(pair, pair));
    }

    @Test
    public void homeCategoriesMatchByNameAndTagsByTitle() {
        // No-op listeners are enough, since no row is bound here; only the module's two callbacks
        // are used.
        HomeLayoutModule module = new HomeLayoutModule(context, category -> { }, tag -> { }, 2, 2);
        DiffUtil.ItemCallback<Category> categories = module.createCategoryItemCallback();
        Category parts = new Category(R.color.parts_color, "PARTS");
        // Same name, different colour resource: one item whose contents have changed, so identity
        // follows the name while the content check includes the colour.
        Category recoloured = new Category(R.color.black, "PARTS");
        assertTrue(categories.areItemsTheSame(parts, recoloured));
        assertFalse(categories.areContentsTheSame(parts, recoloured));
        assertTrue(categories.areContentsTheSame(parts, new Category(R.color.parts_color, "PARTS")));
        // A different name is a different item even with the same colour.
        assertFalse(categories.areItemsTheSame(parts, new Category(R.color.parts_color, "SCHEDULES")));

        DiffUtil.ItemCallback<Tag> tags = module.createTagItemCallback();
        // Tags are identified by title alone: a Union tag with an elaborate title and no element
        // ids still counts as the same item.
        Tag tag = new Tag("Union", null, null, "PARTS", Collections.singletonList(2));
        assertTrue(tags.areItemsTheSame(tag, new Tag("Union", "The Union", null, "PARTS", Collections.emptyList())));
        assertFalse(tags.areItemsTheSame(tag, new Tag("States", null, null, "PARTS", Collections.singletonList(2))));
        assertTrue(tags.areContentsTheSame(tag, tag));
    }
}
