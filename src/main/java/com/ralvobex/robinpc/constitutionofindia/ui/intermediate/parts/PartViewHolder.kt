/*
 * RecyclerView holder that shows one Part. bind stores the part, fills the title, short
 * description and lowercase tag, paints the start line with the parts color, and routes item
 * clicks to the listener. setPartClickedListener must be called before any click, because the
 * lateinit listener is first read inside the click handler.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.intermediate.parts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvobex.robinpc.constitutionofindia.R
import com.ralvobex.robinpc.constitutionofindia.ResourceIds
import com.ralvobex.robinpc.constitutionofindia.model.Part
import java.util.Locale

class PartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  private lateinit var partClickedListener: PartClickedListener;
  private lateinit var part: Part;


  interface PartClickedListener {
    fun onPartClicked(part: Part)
  }

  /**
   * Maps a section identifier to a color resource. Only "PARTS" gets its own color, and every
   * other value falls back to black.
   */
  private fun resolveColor(startLineColorIdentifier: String): Int {
    return when (startLineColorIdentifier) {
      "PARTS" -> R.color.parts_color
      else -> R.color.black
    }
  }

  /**
   * Recompiled on every access, because it is a getter and not a stored field.
   */
  private val delimiter: Regex get() = "%".toRegex()

  private fun bindClickListener() {
    itemView.setOnClickListener {
      partClickedListener.onPartClicked(part)
    }
  }

  private fun bindStartLine() {
    val startLine: ImageView = itemView.findViewById(ResourceIds.startLineIv)
    val color: Int = resolveColor("PARTS")
    startLine.setBackgroundColor(ContextCompat.getColor(itemView.context, color))
  }

  private fun bindText() {
    val tagTv: TextView = itemView.findViewById(ResourceIds.textViewChip)
    tagTv.isSelected = true
    // A title with no "%" gives one element, so the description is cleared.
    val segments = part.title.split(delimiter)
    if (segments.isNotEmpty())
      itemView.findViewById<TextView>(ResourceIds.titleTv).text = segments[0]

    // Cleared when there is no second segment, so a recycled holder keeps no earlier text.
    itemView.findViewById<TextView>(ResourceIds.textViewShortDescription).text =
      if (segments.size > 1) segments[1] else ""
    // Locale.ENGLISH keeps lowercasing independent of the device locale, for example avoiding the
    // Turkish dotless-i change.
    tagTv.text = part.subtitle.lowercase(Locale.ENGLISH)
  }

  fun bind(part: Part) {
    this.part = part
    bindText()
    bindStartLine()
    bindClickListener()

  }

  fun setPartClickedListener(partClickedListener: PartClickedListener) {
    this.partClickedListener = partClickedListener
  }


}
