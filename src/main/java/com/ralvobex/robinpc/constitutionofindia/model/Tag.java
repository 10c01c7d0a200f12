/*
 * Parcelable tag made of a title, three optional text fields and a list of read element ids. It is
 * also the row type that TagDaoImpl inserts and reads. The constructor requires a non-null title
 * and id list. Parcel order is title, elaborate title, search term, category, then the id list.
 */
package com.ralvobex.robinpc.constitutionofindia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class Tag implements Parcelable {
    public static final TagCreator CREATOR = new TagCreator(null);
    @SerializedName("category")
    private final String category;
    @SerializedName("elaborate_title")
    private final String elaborateTitle;
    @SerializedName("read_element_ids")
    private final List<Integer> readElementIds;

    @SerializedName("search_term")
    private final String searchTerm;

    @SerializedName("title")
    private final String title;

    public Tag(Parcel parcel) {
        // readTitle is the first argument, so it both checks the parcel and consumes the first
        // string before the other reads run.
        this(readTitle(parcel), parcel.readString(), parcel.readString(), parcel.readString(), readIdList(parcel));
    }

    // Checks the parcel and reads the title, which must not be null
    private static String readTitle(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        String title = parcel.readString();
        if (title == null) {
            // A null title read from the parcel throws NullPointerException.
            Intrinsics.throwNpe();
        }
        return title;
    }

    private static List<Integer> readIdList(Parcel parcel) {
        // A fresh list is filled by readList, which pairs with writeList in writeToParcel.
        List<Integer> readList = new ArrayList<>();
        parcel.readList(readList, int.class.getClassLoader());
        return readList;
    }

    public Tag(String title, String elaborateTitle, String searchTerm, String category, List<Integer> readElementIds) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        // Both checks throw on null. elaborateTitle, searchTerm and category may be null.
        Intrinsics.checkParameterIsNotNull(readElementIds, "readElementIds");
        this.title = title;
        this.elaborateTitle = elaborateTitle;
        this.searchTerm = searchTerm;
        this.category = category;
        // The caller's list is stored as given, and getReadElementIds returns that same list, so
        // changes made through either reference are shared.
        this.readElementIds = readElementIds;
    }

    public final String getCategory() {
        return category;
    }

    public final String getElaborateTitle() {
        return elaborateTitle;
    }

    public final List<Integer> getReadElementIds() {
        return readElementIds;
    }

    public final String getSearchTerm() {
        return searchTerm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // This order must match the reads in the Parcel constructor.
        parcel.writeString(title);
        parcel.writeString(elaborateTitle);
        parcel.writeString(searchTerm);
        parcel.writeString(category);
        parcel.writeList(readElementIds);
    }

    public static final class TagCreator implements Creator<Tag> {
        private TagCreator() {
        }

        public TagCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public Tag createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Delegates to the Parcel constructor, which rejects a null title.
            return new Tag(parcel);
        }

        @Override
        public Tag[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new Tag[size];
        }
    }
}
