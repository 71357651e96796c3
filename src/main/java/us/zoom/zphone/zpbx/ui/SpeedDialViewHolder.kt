/*
 * Shows one speed-dial row. The alias and number views are looked up once when the holder is
 * created, and a single click listener is attached to both the row and its button. That listener
 * reports the adapter position to the shared listener. bindSpeedDial then fills the text from the
 * item's SpeedDialData.
 */
package us.zoom.zphone.zpbx.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import us.zoom.prism.button.ZMPrismButton
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.videomeetings.R

class SpeedDialViewHolder(
    itemView: View?,
    clickListener: AbstractSharedLineItem.ChatMailMessage?
) : SimpleRecyclerAdapter.ViewHolder(itemView) {

    private var aliasTv: TextView? = null
    private var numberTv: TextView? = null

    private var speedDialButton: ZMPrismButton? = null

    init {
        itemView?.apply {
            val listener = View.OnClickListener {
                // The position is read at click time, so it reflects the row's current place;
                // RecyclerView returns NO_POSITION if the holder is no longer bound.
                clickListener?.onItemClick(it, bindingAdapterPosition)
            }
            setOnClickListener(listener)

            aliasTv = findViewById(R.id.tvAlias)
            numberTv = findViewById(R.id.tvNumber)
            speedDialButton = findViewById<ZMPrismButton>(R.id.ivSpeedDial)?.apply {
                setOnClickListener(listener)
            }
        }
    }

    fun bindSpeedDial(item: SpeedDialItem) {
        // With no data, the views keep whatever text this recycled holder showed last.
        item.getSpeedDialBean()?.let {
            // Example: a blank alias with number 1234 puts 1234 in the alias view and hides the
            // number view; alias Office shows Office with 1234 beneath it.
            if (it.alias.isNullOrBlank()) {
                aliasTv?.text = it.number
                numberTv?.isVisible = false
            } else {
                aliasTv?.text = it.alias
                numberTv?.isVisible = true
                numberTv?.text = it.number
            }
        }
    }
}
