/*
 * Binds one ReadElement into a RecyclerView row. bind stores the element, then fills the title and
 * subtitle text, colors the start line by the element's category, and installs a row click handler
 * that passes the element to the listener. setClickListener must be called before any row is
 * clicked, because getClickListener throws when no listener has been set. Since the handler reads
 * the element only when the click happens, a click always reports the element from the most recent
 * bind.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvobex.robinpc.constitutionofindia.R;
import com.ralvobex.robinpc.constitutionofindia.ResourceIds;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    private ItemClickListener clickListener;
    private ReadElement element;

    public CategoryViewHolder(@NotNull View view) {
        super(view);
    }

    // Maps a category name to the color of its start line.
    private final int getColorForCategory(String category) {
        // Matching is exact, so a category in another case, such as "Parts", falls to black like
        // any unknown name; a null category would throw NullPointerException from the string
        // switch.
        switch (category) {
            case "PREAMBLE":
                return (R.color.preamble_color);
            case "PARTS":
                return (R.color.parts_color);
            case "AMENDMENTS":
                return (R.color.amendment_color);
            case "SCHEDULES":
                return (R.color.schedules_color);
            default:
                return R.color.black;
        }
    }

    private final void bindClickListener() {
        itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The listener and the element are both looked up at click time rather than when
                // the handler is installed, so a rebound row reports its new element.
                CategoryViewHolder.this.getClickListener().onItemClick(CategoryViewHolder.this.getElement());
            }
        });
    }

    private final void bindStartLineColor() {

        View itemView = (View) this.itemView;
        ImageView startLineIv = (ImageView) itemView.findViewById(ResourceIds.startLineIv);
        // ContextCompat turns the color resource id into a color value using the row's context;
        // unlike the text views, this view gets no null check.
        startLineIv.setBackgroundColor(ContextCompat.getColor(
                itemView.getContext(),
                this.getColorForCategory(this.getElement().getCategory()))
        );
    }

    private final void bindTitleAndDescription() {
        View itemView = (View) this.itemView;
        TextView titleTv = (TextView) itemView.findViewById(ResourceIds.titleTv);
        // If the layout lacks this view, this fails at once with a message naming it, instead of
        // failing later inside setText.
        Intrinsics.checkNotNullExpressionValue(titleTv, "itemView.titleTv");
        titleTv.setText(getElement().getTitle());
        TextView descriptionTv = (TextView) itemView.findViewById(ResourceIds.descriptionTv);
        Intrinsics.checkNotNullExpressionValue(descriptionTv, "itemView.descriptionTv");
        descriptionTv.setText(getElement().getSubtitle());

    }

    private final ItemClickListener getClickListener() {
        ItemClickListener itemClickListener = this.clickListener;
        // Acts as a Kotlin lateinit guard: reading the listener before setClickListener throws
        // instead of returning null.
        if (itemClickListener == null) {
            throw new UninitializedPropertyAccessException("lateinit property listItemClickListener has not been initialized");
        }
        return itemClickListener;
    }

    private final ReadElement getElement() {
        ReadElement readElement = this.element;
        if (readElement == null) {
            throw new UninitializedPropertyAccessException("lateinit property readElement has not been initialized");
        }
        return readElement;
    }


    public final void setClickListener(@NotNull ItemClickListener listItemClickListener) {
        Intrinsics.checkNotNullParameter(listItemClickListener, "listItemClickListener");
        clickListener = listItemClickListener;
    }

    /**
     * The element is stored first because all three bind steps read it through getElement, which
     * throws while it is unset.
     */
    public final void bind(@NotNull ReadElement readElement) {
        Intrinsics.checkNotNullParameter(readElement, "readElement");
        element = readElement;
        bindTitleAndDescription();
        bindStartLineColor();
        bindClickListener();
    }

    public interface ItemClickListener {

        void onItemClick(ReadElement element);
    }

}
