/*
 * Represents one speed-dial contact in the shared-line list. It holds an optional SpeedDialData
 * and reports the speed-dial item type, so the adapter can create a SpeedDialViewHolder through
 * createViewHolder. It then passes itself to that holder for binding.
 */
package us.zoom.zphone.zpbx.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import us.zoom.proguard.SpeedDialData
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.videomeetings.R

class SpeedDialItem(private var speedDialBean: SpeedDialData?) : AbstractSharedLineItem() {

    companion object {

        @JvmStatic
        fun createViewHolder(
            parent: ViewGroup,
            clickListener: AbstractSharedLineItem.ChatMailMessage?
        ): SimpleRecyclerAdapter.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.zm_shared_line_speed_dial_item, parent, false)
            return SpeedDialViewHolder(view, clickListener)
        }
    }

    /**
     * Holders of any other type are skipped, and payloads are ignored, so each bind redraws the
     * whole row.
     */
    override fun bindViewHolder(viewHolder: SimpleRecyclerAdapter.ViewHolder?, payloads: List<Any?>?) {
        if (viewHolder is SpeedDialViewHolder) {
            viewHolder.bindSpeedDial(this)
        }
    }

    override fun getDescription(): String? {
        return null
    }

    /**
     * The type id is the enum ordinal, so reordering SharedLineItemType changes this value.
     */
    override fun getItemType(): Int {
        return SharedLineItemType.ITEM_SPEED_DIAL.ordinal
    }

    fun getSpeedDialBean() = speedDialBean

    /**
     * Replacing the data does not redraw anything; the row shows it on its next bind.
     */
    fun setSpeedDialBean(bean: SpeedDialData?) {
        speedDialBean = bean
    }
}
