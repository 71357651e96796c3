/*
 * Forwards a view click to one of two handlers chosen by kind. When kind is 0, owner is treated as
 * a ColumnViewHolder and its onActionClick runs; any other value passes owner and the view to
 * ZMProxyConnectAlertView.c.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil
import us.zoom.uicommon.widget.view.ZMProxyConnectAlertView

class ActionClickListener(
    val owner: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The owner must have the type that matches kind, or the cast throws
            // ClassCastException when the click arrives.
            0 -> (owner as ColumnViewHolder).onActionClick(view)
            else -> {
                ZMProxyConnectAlertView.c(owner as ZMProxyConnectAlertView, view)
            }
        }
    }
}
