/*
 * Turns a tap on a button layout into a chat action without opening any screen. A CUSTOM_FLOW
 * session reports a CustomFlowSelection carrying the flowId from the layout content. Any other
 * session reports a ButtonSelection with the session, message and layout ids plus the current
 * selection flag.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil

class ColumnLayoutClickListener(
    private val holder: ButtonViewHolder,
    val messageModel: NewChatModel
) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        val actionListener = holder.actionListener
        // layout and chatLayout are read from the holder at click time and must be non-null then,
        // or the !! throws.
        val selectedLayout = holder.layout!!
        val chatLayout = holder.chatLayout!!
        if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
            val data = ZDUtil.safeParseJson(selectedLayout.content)
            val optionId: String = data?.optString("flowId") ?: ""
            actionListener.onAction(
                ZDChatAction.CustomFlowSelection(
                    "sessionId",
                    "1",
                    optionId
                    , chatLayout.isSelected
                )
            )
        } else
            actionListener.onAction(
                ZDChatAction.ButtonSelection(
                    messageModel.message.chat.sessionId,
                    messageModel.message.chat.messageId,
                    selectedLayout.id,
                    chatLayout.isSelected
                )
            )
    }
}
