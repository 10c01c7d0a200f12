/*
 * Exercises persistence against the database the app's own component opens: the first-run import
 * of the bundled data, the element, tag and part repositories, the Room type converters,
 * Parcelable round trips and the preferences wrapper. Repository writes finish asynchronously, so
 * every read goes through Host.await, which idles the main looper until the LiveData holds an
 * acceptable value. Tests that write first wait for a count to reach its target before reading
 * lists, so no assertion sees a partly written table.
 */
package com.ralvobex.robinpc.constitutionofindia.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.gson.Gson;
import com.ralvobex.robinpc.constitutionofindia.ConstitutionApp;
import com.ralvobex.robinpc.constitutionofindia.Host;
import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.data.database.converters.Converters;
import com.ralvobex.robinpc.constitutionofindia.local.repository.ElementRepository;
import com.ralvobex.robinpc.constitutionofindia.local.repository.PartRepository;
import com.ralvobex.robinpc.constitutionofindia.local.repository.TagRepository;
import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;
import com.ralvobex.robinpc.constitutionofindia.viewmodel.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Room database that the app's own component opens, its repositories, converters and parcels. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * The import test reads through this field what Host.importBundledData wrote through its own
     * call to provideDatabase, so it relies on both calls reaching the same stored data.
     */
    private final AppDatabase database =
            ((ConstitutionApp) RuntimeEnvironment.getApplication()).getComponent().provideDatabase();

    /**
     * Every text field carries the id, so id 3 gives "Title 3", "Content 3" and the single tag
     * "Tag 3"; the last argument is what getPosition returns, and rows with 0 there are the ones
     * getUnsyncedCount counts.
     */
    private static ReadElement element(int id, String category, int saved) {
        return new ReadElement(id, "Title " + id, "Subtitle " + id, category, "Short " + id, "Content " + id,
                Arrays.asList("Tag " + id), saved);
    }

    /**
     * Keeps list order, so assertArrayEquals checks both which rows came back and in what order.
     */
    private static int[] ids(List<ReadElement> elements) {
        return elements.stream().mapToInt(ReadElement::getReadElementId).toArray();
    }

    @Test
    public void firstRunImportStoresWhatTheAssetHolds() {
        // The counts below are asserted after two imports, so a repeated import must leave the
        // totals unchanged.
        Host.importBundledData();
        // A second view model, as a screen made anew builds, reads a stream of its own.
        Host.importBundledData();
        ElementRepository elements = new ElementRepository(database.getReadElementDao());
        // 11 elements in all, 6 of them in PARTS, are the totals expected from the bundled data.
        assertEquals(11, (int) Host.await(elements.getElementCount(), count -> count != null));
        assertEquals(6, (int) Host.await(elements.getElementCountByCategory("PARTS"), count -> count != null));
        ReadElement preamble = Host.await(elements.getElementById(1), element -> element != null);
        assertEquals("Preamble", preamble.getTitle());
        // The preamble's tags come back as a list, in this order.
        assertEquals(Arrays.asList("Justice", "Sovereignty"), preamble.getTags());
        List<Tag> tags = Host.await(new TagRepository(database.getTagDao()).getTags(), list -> list != null);
        assertEquals(5, tags.size());
        // The first tag's element ids, 5, 6, 7 and 10, come back as integers in order.
        assertEquals(Arrays.asList(5, 6, 7, 10), tags.get(0).getReadElementIds());
        Part part = Host.await(new PartRepository(database.getPartDao()).getParts(), list -> list != null).get(0);
        // The title keeps the "%" between the part number and its name exactly as stored.
        assertEquals("Part I%The Union and its Territory", part.getTitle());
        assertEquals(4, part.getEndIndex());
    }

    @Test
    public void elementQueriesReturnWhatTheirNamesSay() {
        ElementRepository repository = new ElementRepository(database.getReadElementDao());
        // Five rows: one PREAMBLE, three PARTS and one SCHEDULES; ids 2 and 5 have 0 as their last
        // argument.
        for (ReadElement element : Arrays.asList(element(1, "PREAMBLE", 1), element(2, "PARTS", 0),
                element(3, "PARTS", 1), element(4, "PARTS", 1), element(5, "SCHEDULES", 0))) {
            repository.insertElement(element);
        }
        // Waiting until the count reaches 5 means every queued insert has landed before any list
        // is read.
        Host.await(repository.getElementCount(), count -> count != null && count == 5);
        // Both list queries are expected to return all rows ordered by id.
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, ids(Host.await(repository.getElements(), list -> list != null)));
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, ids(Host.await(repository.getAllElements(), list -> list != null)));
        assertArrayEquals(new int[] {2, 3, 4},
                ids(Host.await(repository.getElementsByCategory("PARTS"), list -> list != null)));
        // The ids act as a set: the requested order, 4 then 1, is not kept, and the unknown id 9
        // is skipped without error.
        assertArrayEquals(new int[] {1, 4},
                ids(Host.await(repository.getElementsByIds(Arrays.asList(4, 1, 9)), list -> list != null)));
        // Both ends are inclusive: 2 to 4 yields three rows.
        assertArrayEquals(new int[] {2, 3, 4}, ids(Host.await(repository.getElementsInRange(2, 4), list -> list != null)));
        assertEquals(3, (int) Host.await(repository.getElementCountByCategory("PARTS"), count -> count != null));
        // Rows whose last field is 0: ids 2 and 5.
        assertEquals(2, (int) Host.await(repository.getUnsyncedCount(), count -> count != null));
        // 1 while the id is stored; used further down to watch a row disappear.
        assertEquals(1, (int) Host.await(repository.getStoredCountById(3), count -> count != null));
        ReadElement third = Host.await(repository.getElementById(3), element -> element != null);
        assertEquals("PARTS", third.getCategory());
        assertEquals("Content 3", third.getContent());
        assertEquals(Collections.singletonList("Tag 3"), third.getTags());
        assertEquals(1, third.getPosition());

        // An insert with a stored id replaces that row.
        repository.insertElement(element(3, "SCHEDULES", 1));
        // SCHEDULES now holds ids 3 and 5, so a count of 2 shows that id 3 changed category
        // instead of a second row being added.
        Host.await(repository.getElementCountByCategory("SCHEDULES"), count -> count != null && count == 2);
        // Purging keeps the row but makes it count as unsynced: unsynced goes from 2 to 3 while
        // the total stays 5.
        repository.purgeElementById(4);
        Host.await(repository.getUnsyncedCount(), count -> count != null && count == 3);
        assertEquals(5, (int) Host.await(repository.getElementCount(), count -> count != null));
        // Unlike purge, delete removes the row, so its stored count drops to 0.
        repository.deleteElementById(4);
        Host.await(repository.getStoredCountById(4), count -> count != null && count == 0);
        // The predicate accepts null, because null is the value expected once the row is gone.
        assertNull(Host.await(repository.getElementById(4), element -> true));
    }

    @Test
    public void tagsAndPartsRoundTrip() {
        TagRepository tags = new TagRepository(database.getTagDao());
        Tag tag = new Tag("Union", null, "union", "PARTS", Arrays.asList(2, 3));
        tags.insertTag(tag);
        // A tag with a stored title is ignored.
        tags.insertTag(new Tag("Union", "Other", "other", "PARTS", Collections.singletonList(9)));
        tags.insertTag(new Tag("States", "The States", "states", "PARTS", new ArrayList<>()));
        // Two rows, not three: the second Union insert neither added nor replaced a row.
        Host.await(tags.getTagCount(), count -> count != null && count == 2);
        Tag stored = Host.await(tags.getTags(), list -> list != null && list.size() == 2).get(0);
        // All five fields of the first insert survive, including the null elaborate title, so the
        // ignored insert changed nothing.
        assertEquals(Arrays.asList("Union", null, "union", "PARTS", Arrays.asList(2, 3)), Arrays.asList(stored.getTitle(),
                stored.getElaborateTitle(), stored.getSearchTerm(), stored.getCategory(), stored.getReadElementIds()));

        PartRepository parts = new PartRepository(database.getPartDao());
        Part part = new Part("Part III%Fundamental Rights", "Articles 12 to 35", "Rights", 12, 35);
        parts.insertPart(part);
        // Part is compared by value here, so the row read back equals the inserted object.
        assertEquals(Collections.singletonList(part), Host.await(parts.getParts(), list -> list != null && !list.isEmpty()));
    }

    @Test
    public void convertersRoundTripAndHandleNull() {
        // Converters is a plain object and needs no database.
        Converters converters = new Converters();
        assertEquals(Arrays.asList(1, 2), converters.toIntegerList(converters.fromIntegerList(Arrays.asList(1, 2))));
        assertEquals(Arrays.asList("a", "b"), converters.toStringList(converters.fromStringList(Arrays.asList("a", "b"))));
        // A null string list stored and read back stays null, and a null stored value also reads
        // as null.
        assertNull(converters.toStringList(converters.fromStringList(null)));
        assertNull(converters.toStringList(null));
        // The integer-list pair handles null differently: converting a null list and reading it
        // back throws NullPointerException.
        assertThrows(NullPointerException.class, () -> converters.toIntegerList(converters.fromIntegerList(null)));
    }

    @Test
    public void parcelsRoundTripIncludingNulls() {
        // One parcel carries both objects back to back, and they are read in the same order they
        // were written.
        Parcel parcel = Parcel.obtain();
        new ReadElement(7, "Article 19", null, "PARTS", null, "Content", null, 1).writeToParcel(parcel, 0);
        new Tag("Union", null, null, null, new ArrayList<>(Arrays.asList(2, 3))).writeToParcel(parcel, 0);
        // Rewinding to 0 is needed because reads start at the current position, which is the end
        // of the written data.
        parcel.setDataPosition(0);
        ReadElement element = ReadElement.CREATOR.createFromParcel(parcel);
        Tag tag = Tag.CREATOR.createFromParcel(parcel);
        // Null subtitle, short description and tags survive the round trip.
        assertEquals(Arrays.asList(7, "Article 19", null, "PARTS", null, "Content", null, 1), Arrays.asList(
                element.getReadElementId(), element.getTitle(), element.getSubtitle(), element.getCategory(),
                element.getShortDescription(), element.getContent(), element.getTags(), element.getPosition()));
        assertEquals(Arrays.asList("Union", null, null, null, Arrays.asList(2, 3)), Arrays.asList(tag.getTitle(),
                tag.getElaborateTitle(), tag.getSearchTerm(), tag.getCategory(), tag.getReadElementIds()));

        Parcel untitled = Parcel.obtain();
        untitled.writeString(null);
        untitled.setDataPosition(0);
        // Tag's creator throws NullPointerException when the first string in the parcel is null;
        // ReadElement above accepts nulls in its string fields.
        assertThrows(NullPointerException.class, () -> Tag.CREATOR.createFromParcel(untitled));
    }

    @Test
    public void preferencesKeepAValueAcrossInstances() {
        new AppPreferences(RuntimeEnvironment.getApplication(), new Gson()).putInt("DARK_MODE_STATUS", 2);
        // A new instance reads back 2, so the value comes from shared storage and not from an
        // instance field.
        assertEquals(2, new AppPreferences(RuntimeEnvironment.getApplication(), new Gson()).getInt("DARK_MODE_STATUS", 1));
        // An absent key returns the given default, here 1.
        assertEquals(1, new AppPreferences(RuntimeEnvironment.getApplication(), new Gson()).getInt("missing", 1));
    }
}
