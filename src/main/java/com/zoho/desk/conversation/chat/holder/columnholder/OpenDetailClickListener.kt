/*
 * Handles a click on a selectable reply by sending two actions in order. The first is
 * OpenDetailView, with a list position adjusted for an optional header. The second is the
 * selection action: CustomFlowSelection for CUSTOM_FLOW sessions, or ButtonSelection otherwise. No
 * pressed-state check is made, so every click sends both.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUtil

class OpenDetailClickListener(
    val holder: SelectableReplyHolder,
    val model: NewChatModel,
    val layout: Layout,
    val hasHeader: Boolean
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The position skips the header row: with hasHeader true and absoluteAdapterPosition 3,
        // the index sent is 2.
        holder.actionListener.onAction(
            ZDChatAction.OpenDetailView(
                model.message.chat.sessionId,
                model.message.chat.messageId,
                layout.type,
                holder.absoluteAdapterPosition - (if (hasHeader) 1 else 0),
                model.isClickable
            )
        )

        val actionListener = holder.actionListener
        // The selection uses the holder's currently bound layout, while OpenDetailView above uses
        // this listener's own layout for its type.
        val selectedLayout = holder.layout!!
        val chatLayout = holder.chatLayout!!
        // Custom flows report the selected flow instead of a button selection
        if (model.message.chat.sessionId == "CUSTOM_FLOW") {
            val flowId = ZDUtil.safeParseJson(selectedLayout.content)?.optString("flowId") ?: ""
            actionListener.onAction(
                ZDChatAction.CustomFlowSelection("sessionId", "1", flowId, chatLayout.isSelected)
            )
            // Returning here stops the ButtonSelection below from being sent as well for custom
            // flows.
            return
        }
        actionListener.onAction(
            ZDChatAction.ButtonSelection(model.message.chat.sessionId, model.message.chat.messageId, selectedLayout.id, chatLayout.isSelected)
        )


    }
}
