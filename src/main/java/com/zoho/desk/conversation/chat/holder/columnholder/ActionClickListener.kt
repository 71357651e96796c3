package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil
import us.zoom.uicommon.widget.view.ZMProxyConnectAlertView

/**
 * The kind value decides how owner is cast: 0 needs a ColumnViewHolder, and any other value needs
 * a ZMProxyConnectAlertView. A mismatch throws ClassCastException.
 */
class ActionClickListener(
    val owner: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = owner as ColumnViewHolder
                // Only pressed clicks are reported, so performClick() from code without a press
                // sends nothing.
                if (view.isPressed) {
                    val actionListener = holder.actionListener
                    // The holder must have model, layout and chatLayout bound before a click, or
                    // these !! throw.
                    val model = holder.model!!
                    val layout = holder.layout!!
                    val chatLayout = holder.chatLayout!!
                    // Custom flows report the selected flow instead of a button selection
                    if (model.message.chat.sessionId == "CUSTOM_FLOW") {
                        // flowId is empty when the content doesn't parse or has no flowId.
                        val flowId = ZDUtil.safeParseJson(layout.content)?.optString("flowId") ?: ""
                        actionListener.onAction(
                            ZDChatAction.CustomFlowSelection("sessionId", "1", flowId, chatLayout.isSelected)
                        )
                    } else {
                        actionListener.onAction(
                            ZDChatAction.ButtonSelection(
                                model.message.chat.sessionId,
                                model.message.chat.messageId,
                                layout.id,
                                chatLayout.isSelected
                            )
                        )
                    }
                }
            }
            else -> {
                ZMProxyConnectAlertView.c(owner as ZMProxyConnectAlertView, view)
            }
        }
    }
}
