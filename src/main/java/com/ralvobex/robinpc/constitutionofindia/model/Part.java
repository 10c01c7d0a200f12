/*
 * Immutable description of a section, made of three text fields and a start and end index. It can
 * be mapped from JSON through the SerializedName keys or built directly through the constructor.
 * Equality and hashing cover all five fields.
 */
package com.ralvobex.robinpc.constitutionofindia.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class Part {
    @SerializedName("end_index")
    private final int endIndex;
    @SerializedName("short_description")
    private final String shortDescription;
    @SerializedName("start_index")
    private final int startIndex;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("title")
    private final String title;

    /**
     * The three strings are checked for null and throw if absent. The two indices are not checked
     * against each other.
     */
    public Part(String title, String subtitle, String shortDescription, int startIndex, int endIndex) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(shortDescription, "shortDescription");

        this.title = title;
        this.subtitle = subtitle;
        this.shortDescription = shortDescription;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final int getEndIndex() {
        return endIndex;
    }

    public final String getShortDescription() {
        return shortDescription;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Part)) {
            return false;
        }
        // Compares all five fields. A null string equals only another null.
        return Intrinsics.areEqual(this.title, ((Part) other).title)
                && Intrinsics.areEqual(this.subtitle, ((Part) other).subtitle)
                && Intrinsics.areEqual(this.shortDescription, ((Part) other).shortDescription)
                && this.startIndex == ((Part) other).startIndex
                && this.endIndex == ((Part) other).endIndex;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order of the constructor, times 31 each step. For
        // example, three empty strings (hash 0), startIndex 1 and endIndex 2 give 0, 0, 0, then 1,
        // then 31 × 1 + 2 = 33.
        int result = this.title != null ? this.title.hashCode() : 0;
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + (this.shortDescription != null ? this.shortDescription.hashCode() : 0);
        result = 31 * result + this.startIndex;
        result = 31 * result + this.endIndex;
        return result;
    }

    @Override
    public String toString() {
        return "Part(title=" + this.title + ", subtitle=" + this.subtitle + ", shortDescription="
                + this.shortDescription + ", startIndex=" + this.startIndex + ", endIndex="
                + this.endIndex + ")";
    }
}
