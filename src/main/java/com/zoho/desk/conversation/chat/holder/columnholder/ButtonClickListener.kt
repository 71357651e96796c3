/*
 * Turns a pressed button in a selectable reply into a chat action for the holder's actionListener.
 * A CUSTOM_FLOW session sends CustomFlowSelection with a flowId read from the layout's JSON
 * content. Any other session sends ButtonSelection keyed by session, message and layout id. Both
 * carry chatLayout's selected state.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil

class ButtonClickListener(
    val holder: SelectableReplyHolder,
    val model: NewChatModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Clicks on a view that is not in pressed state are ignored, so a click triggered from
        // code sends no action.
        if (view.isPressed) {
            val actionListener = holder.actionListener
            // The holder must have layout and chatLayout bound before any click, or these
            // assertions throw NullPointerException.
            val layout = holder.layout!!
            val chatLayout = holder.chatLayout!!
            // Custom flows report the selected flow instead of a button selection
            if (model.message.chat.sessionId == "CUSTOM_FLOW") {
                // If the content does not parse or has no flowId key, the flowId sent is an empty
                // string.
                val flowId = ZDUtil.safeParseJson(layout.content)?.optString("flowId") ?: ""
                actionListener.onAction(
                    ZDChatAction.CustomFlowSelection("sessionId", "1", flowId, chatLayout.isSelected)
                )
                return
            }
            actionListener.onAction(
                ZDChatAction.ButtonSelection(model.message.chat.sessionId, model.message.chat.messageId, layout.id, chatLayout.isSelected)
            )
        }
    }
}
