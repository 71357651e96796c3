package us.zoom.zphone.zpbx.ui

import android.view.View
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter

/**
 * Stand-in for the SDK's shared-line list entry (in no file of this tree): an entry of the shared-line list names its
 * view type and spoken description and binds its row; a row's tap goes to the list's [ChatMailMessage] listener
 * (the name its callers give the row click type) with the row's position.
 */
abstract class AbstractSharedLineItem {

    /** Hears a tap on a shared-line row. */
    interface ChatMailMessage {
        fun onItemClick(view: View?, position: Int)
    }

    abstract fun bindViewHolder(viewHolder: SimpleRecyclerAdapter.ViewHolder?, payloads: List<Any?>?)

    abstract fun getDescription(): String?

    abstract fun getItemType(): Int
}
