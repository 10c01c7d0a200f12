/*
 * Shows one tag row. bind stores the TitlePair, writes its title into the row's text view, and
 * then tints the row's card by matching the tag's subtitle against four category strings. The
 * stored tag is the state that the private helpers read, so bind must run before any of them.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.reading.tags.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.ResourceIds;
import com.ralvobex.robinpc.constitutionofindia.model.TitlePair;

import org.jetbrains.annotations.NotNull;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    private TitlePair tag;

    public interface TagClickListener {

    }

    public TagViewHolder(@NotNull View itemView) {
        super(itemView);

    }

    /**
     * Compares the subtitle with localized category names from resources. For example, a subtitle
     * equal to the parts category string picks the parts color. A subtitle matching none of the
     * four returns early and leaves the card's current background unchanged, which on a recycled
     * row may be a previous tag's color.
     */
    private final void applyTagColor() {
        View itemView = this.itemView;
        Context context = itemView.getContext();
        if (context != null) {

            String subtitle = tag.getSubtitle();
            int color = 0;

            // TextUtils.equals treats a null subtitle as unequal to every category string, so a
            // null subtitle falls through to the early return.
            if (TextUtils.equals(subtitle, context.getString(R.string.amendments_categories))) {
                color = R.color.amendment_color;
            } else if (TextUtils.equals(subtitle, context.getString(R.string.schedules_categories))) {
                color = R.color.schedules_color;
            } else if (TextUtils.equals(subtitle, context.getString(R.string.parts_categories))) {
                color = R.color.parts_color;
            } else if (TextUtils.equals(subtitle, context.getString(R.string.preamble_categories))) {
                color = R.color.preamble_color;
            } else {
                return;
            }
            setCardColor(color, context);
        }
    }

    private final void bindTitle() {
        View itemView = this.itemView;
        TextView titleTv = itemView.findViewById(ResourceIds.tagTitleTv);
        titleTv.setText(tag.getTitle());
        applyTagColor();
    }

    /**
     * Resolves the color resource id through ContextCompat and paints the row's CardView
     * background with it.
     */
    private final void setCardColor(int colorId, @NotNull Context context) {
        View itemView = this.itemView;
        ((CardView) itemView.findViewById(ResourceIds.backgroundCv))
                .setCardBackgroundColor(ContextCompat.getColor(context, colorId));
    }

    public final void bind(@NotNull TitlePair tag) {
        this.tag = tag;
        bindTitle();
    }

    public final void setClickListener(@NotNull TagClickListener tagClickListener) {
        // The listener is not used yet.
    }

}
