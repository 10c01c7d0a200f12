/*
 * Binds model objects into the row layouts the app inflates and checks what each holder shows: the
 * colour of an element row's start line, the split of a part's title, and the colour of a tag
 * card. Each test reuses one holder across several binds, so it also shows what a rebind clears
 * and what it keeps.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;
import com.ralvobex.robinpc.constitutionofindia.ui.intermediate.parts.PartViewHolder;
import com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.viewholder.CategoryViewHolder;
import com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.holder.TagViewHolder;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the row holders, on the rows that the app inflates. */
@RunWith(RobolectricTestRunner.class)
public class RowHoldersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View row(int layout) {
        // The parent is passed with attachToRoot false, so the layout's params resolve against a
        // FrameLayout while the row stays unattached, as when a list inflates it.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anElementRowColoursItsLineByCategoryAndNeedsAListenerBeforeAClick() {
        CategoryViewHolder holder = new CategoryViewHolder(row(R.layout.row_read_element));
        // The last entry is lower case and maps to black, so the category match is case sensitive
        // and anything unmatched falls back to black.
        String[] categories = {"PREAMBLE", "PARTS", "AMENDMENTS", "SCHEDULES", "preamble"};
        int[] colors = {R.color.preamble_color, R.color.parts_color, R.color.amendment_color, R.color.schedules_color,
                R.color.black};
        for (int i = 0; i < categories.length; i++) {
            holder.bind(new ReadElement(i, "Title", "Subtitle", categories[i], null, null, null, 0));
            ColorDrawable line = (ColorDrawable) holder.itemView.findViewById(R.id.startLineIv).getBackground();
            // The category serves as the assertion message, naming the case that failed.
            assertEquals(categories[i], context.getColor(colors[i]), line.getColor());
        }
        assertEquals("Subtitle", text(holder.itemView, R.id.descriptionTv));
        // No click listener was set, so the click reaches an uninitialised Kotlin lateinit
        // property and throws rather than doing nothing.
        assertThrows(UninitializedPropertyAccessException.class, holder.itemView::performClick);
    }

    @Test
    public void aPartRowSplitsItsTitleOnThePercentSign() {
        PartViewHolder holder = new PartViewHolder(row(R.layout.row_part));
        // "Part I%The Union" splits at the percent sign into the title "Part I" and the
        // description "The Union", and the chip shows the range text in lower case.
        holder.bind(new Part("Part I%The Union", "Articles 1 To 4", "Union", 1, 4));
        assertEquals("Part I", text(holder.itemView, R.id.titleTv));
        assertEquals("The Union", text(holder.itemView, R.id.textViewShortDescription));
        assertEquals("articles 1 to 4", text(holder.itemView, R.id.textViewChip));
        holder.bind(new Part("Part II", "Articles 5 to 11", "Citizenship", 5, 11));
        assertEquals("Part II", text(holder.itemView, R.id.titleTv));
        // With no percent sign the whole string stays in the title and the description is emptied,
        // clearing what the previous bind left.
        assertEquals("", text(holder.itemView, R.id.textViewShortDescription));
    }

    @Test
    public void aTagCardTakesTheColourOfItsCategoryAndKeepsItForAnother() {
        TagViewHolder holder = new TagViewHolder(row(R.layout.row_dummy_tag));
        CardView card = holder.itemView.findViewById(R.id.backgroundCv);
        String[] subtitles = {"PREAMBLE", "PARTS", "AMENDMENTS", "SCHEDULES"};
        int[] colors = {R.color.preamble_color, R.color.parts_color, R.color.amendment_color, R.color.schedules_color};
        for (int i = 0; i < subtitles.length; i++) {
            holder.bind(new TitlePair("Justice", subtitles[i]));
            assertEquals(subtitles[i], context.getColor(colors[i]), card.getCardBackgroundColor().getDefaultColor());
        }
        // OTHER matches none of the four categories, so the card keeps the schedules colour from
        // the bind before, while the title still changes.
        holder.bind(new TitlePair("Union", "OTHER"));
        assertEquals("Union", text(holder.itemView, R.id.tagTitleTv));
        assertEquals(context.getColor(R.color.schedules_color), card.getCardBackgroundColor().getDefaultColor());
    }
}
