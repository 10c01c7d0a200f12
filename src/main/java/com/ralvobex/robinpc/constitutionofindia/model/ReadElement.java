/*
 * Parcelable content item that carries an id, five text fields, a list of tag names and a
 * position. It can be filled from JSON through the SerializedName keys, or rebuilt from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor must use the same order: int id,
 * title, subtitle, category, short description, content, the string list, then the int position.
 */
package com.ralvobex.robinpc.constitutionofindia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class ReadElement implements Parcelable {
    /**
     * Android finds this public static field when it rebuilds instances from a Parcel.
     */
    public static final ReadElementCreator CREATOR = new ReadElementCreator(null);
    @SerializedName("category")
    private final String category;

    @SerializedName("content")
    private final String content;

    @SerializedName("read_element_id")
    private final int readElementId;

    @SerializedName("short_description")
    private final String shortDescription;

    @SerializedName("subtitle")
    private final String subtitle;

    @SerializedName("tags")
    private final List<String> tags;

    @SerializedName("title")
    private final String title;

    private final int position;

    /**
     * Nothing is null-checked here, so any reference field may be null.
     */
    public ReadElement(int readElementId, String title, String subtitle, String category, String shortDescription, String content, List<String> tags, int position) {
        this.readElementId = readElementId;
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.shortDescription = shortDescription;
        this.content = content;
        this.tags = tags;
        this.position = position;
    }

    public ReadElement(Parcel parcel) {
        // Arguments are evaluated left to right, so the parcel is checked first and the reads then
        // consume values in the order writeToParcel wrote them. Reordering them would shift every
        // field.
        this(checkParcel(parcel).readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt());
    }

    // Null check that has to run before the values are read from the parcel
    private static Parcel checkParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return parcel;
    }

    public final String getCategory() {
        return category;
    }

    public final String getContent() {
        return content;
    }

    public final int getReadElementId() {
        return readElementId;
    }

    public final String getShortDescription() {
        return shortDescription;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel content holds no file descriptors.
        return 0;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final String getTitle() {
        return title;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // This order must match the reads in the Parcel constructor.
        parcel.writeInt(readElementId);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(category);
        parcel.writeString(shortDescription);
        parcel.writeString(content);
        parcel.writeStringList(tags);
        parcel.writeInt(position);
    }

    public static final class ReadElementCreator implements Parcelable.Creator<ReadElement> {
        private ReadElementCreator() {
        }

        /**
         * The marker argument is ignored and the call only delegates to the private constructor.
         */
        public ReadElementCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public ReadElement createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Delegates to the Parcel constructor, which reads the fields back in order.
            return new ReadElement(parcel);
        }

        @Override
        public ReadElement[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ReadElement[size];
        }
    }
}
