package com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.local.repository.ElementRepository;
import com.ralvobex.robinpc.constitutionofindia.local.repository.PartRepository;
import com.ralvobex.robinpc.constitutionofindia.local.repository.TagRepository;
import com.ralvobex.robinpc.constitutionofindia.model.Category;
import com.ralvobex.robinpc.constitutionofindia.model.Part;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Offers the four categories and the stored tags, and on the first start stores the bundled data
 * read from the asset stream opened for this view model.
 */
public final class HomeViewModel extends ViewModel {
    private final ElementRepository elementRepository;
    private final TagRepository tagRepository;
    private final PartRepository partRepository;
    private final Gson gson;
    private final InputStream inputStream;
    /**
     * Set before parsing, so even a failed import blocks a second read of the partly consumed
     * stream for the life of this view model.
     */
    private boolean imported;

    public HomeViewModel(AppDatabase appDatabase, Gson gson, InputStream inputStream) {
        super();
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        this.elementRepository = new ElementRepository(appDatabase.getReadElementDao());
        this.tagRepository = new TagRepository(appDatabase.getTagDao());
        this.partRepository = new PartRepository(appDatabase.getPartDao());
        this.gson = gson;
        this.inputStream = inputStream;
    }

    /**
     * The number of stored elements; 0 means the bundled data is not imported yet.
     */
    public final LiveData<Integer> getElementCount() {
        return elementRepository.getElementCount();
    }

    /**
     * Reads the stream and hands every element, tag and part to its repository. The stream can be
     * read once only, so a second call does nothing.
     */
    public final void importData() {
        if (imported) {
            return;
        }
        imported = true;
        // The whole document is parsed before any insert, so malformed JSON stores nothing. The
        // stream is decoded as UTF-8 whatever the platform default is.
        JsonObject data = gson.fromJson(new InputStreamReader(inputStream, StandardCharsets.UTF_8), JsonObject.class);
        // Each of the keys read_elements, tags and parts must hold an array. Elements are inserted
        // first, so an error on a later key leaves them stored.
        for (ReadElement element : gson.fromJson(data.get("read_elements"), ReadElement[].class)) {
            elementRepository.insertElement(element);
        }
        for (Tag tag : gson.fromJson(data.get("tags"), Tag[].class)) {
            tagRepository.insertTag(tag);
        }
        for (Part part : gson.fromJson(data.get("parts"), Part[].class)) {
            partRepository.insertPart(part);
        }
    }

    /**
     * Builds a new fixed-size list on each call. The names are the category keys
     * CategoryListingActivity queries by, so they must match the stored categories.
     */
    public final List<Category> getCategories() {
        return Arrays.asList(new Category(R.color.preamble_color, "PREAMBLE"),
                new Category(R.color.parts_color, "PARTS"),
                new Category(R.color.schedules_color, "SCHEDULES"),
                new Category(R.color.amendment_color, "AMENDMENTS"));
    }

    public final LiveData<List<Tag>> getTags() {
        return tagRepository.getTags();
    }
}
