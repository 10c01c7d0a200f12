/*
 * Book recommendation record keyed by a day number, with read-only getters and value equality. It
 * has no constructor or setters, so its fields are filled by Gson through the SerializedName keys.
 * equals and hashCode use the same seven fields, so two instances read from identical JSON are
 * equal and hash alike.
 */
package com.ralvobex.robinpc.constitutionofindia.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class BookLink {
    @SerializedName("affiliate_link")
    private String affiliateLink;
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("book_title")
    private String bookTitle;
    @SerializedName("accent_color")
    private String accentColor;
    @SerializedName("cover_url")
    private String coverUrl;
    /**
     * A primitive, so it stays 0 when the JSON key is absent.
     */
    @SerializedName("day_number")
    private int dayNumber;
    @SerializedName("short_description")
    private String shortDescription;

    public String getAccentColor() {
        return accentColor;
    }

    public String getAffiliateLink() {
        return affiliateLink;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The int comparison runs before any string comparison. Intrinsics.areEqual treats two
        // nulls as equal.
        if (!(other instanceof BookLink) || this.dayNumber != ((BookLink) other).dayNumber) {
            return false;
        }
        return Intrinsics.areEqual(this.bookTitle, ((BookLink) other).bookTitle)
                && Intrinsics.areEqual(this.authorName, ((BookLink) other).authorName)
                && Intrinsics.areEqual(this.shortDescription, ((BookLink) other).shortDescription)
                && Intrinsics.areEqual(this.accentColor, ((BookLink) other).accentColor)
                && Intrinsics.areEqual(this.coverUrl, ((BookLink) other).coverUrl)
                && Intrinsics.areEqual(this.affiliateLink, ((BookLink) other).affiliateLink);
    }


    @Override
    public int hashCode() {
        // Starts from dayNumber and, for each string field in turn, multiplies by 31 and adds that
        // field's hash, with null counting as 0. For example, dayNumber 2 with all strings null
        // gives 2 × 31^6 = 1775007362.
        int result = dayNumber;
        result = 31 * result + (bookTitle != null ? bookTitle.hashCode() : 0);
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + (shortDescription != null ? shortDescription.hashCode() : 0);
        result = 31 * result + (accentColor != null ? accentColor.hashCode() : 0);
        result = 31 * result + (coverUrl != null ? coverUrl.hashCode() : 0);
        result = 31 * result + (affiliateLink != null ? affiliateLink.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // dayNumber appears under the label id.
        return "BookLink(id=" + this.dayNumber + ", bookTitle=" + this.bookTitle + ", authorName="
                + this.authorName + ", shortDescription=" + this.shortDescription + ", accentColor="
                + this.accentColor + ", coverUrl=" + this.coverUrl + ", affiliateLink=" + this.affiliateLink + ")";
    }
}
