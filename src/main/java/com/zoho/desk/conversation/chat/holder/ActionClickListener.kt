/*
 * Routes a view click by the integer action code: 0 opens a file attachment holder's file, 1
 * passes a clickable item and the view to a click handler, and any other code casts the target to
 * a String for a context-menu handler; a mismatched target throws ClassCastException.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import us.zoom.proguard.ClickableItem
import us.zoom.proguard.ViewClickHandler
import us.zoom.zphone.zpbx.ui.billing.view.StartBillingContextMenuDialog

class ActionClickListener(val target: Any, val action: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> (target as FileAttachmentViewHolder).openFile()
            1 -> {
                ViewClickHandler.handleViewClick(target as ClickableItem, view)
            }
            else -> {
                StartBillingContextMenuDialog.handleItemClick(view, target as String)
            }
        }

    }
}
