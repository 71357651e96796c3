/*
 * Turns a tap on a ChatLayoutButtonHolder's button into a ZDChatAction for that holder's
 * actionListener. CUSTOM_FLOW sessions send a CustomFlowSelection with the literal strings
 * "sessionId" and "1" and the flowId from the layout content, which is empty when missing or
 * unparsable. Other sessions send a ButtonSelection of session id, message id, layout id and the
 * bound isSelected. Unlike AttachmentViewHolder.onActionClick, taps fired from code are not
 * filtered out.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil

class FlowButtonClickListener(
    val holder: ChatLayoutButtonHolder,
    val model: NewChatModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = holder.actionListener
        // holder.layout and holder.chatLayout must be bound before any tap, or these throw.
        val layout = holder.layout!!
        val chatLayout = holder.chatLayout!!
        if (model.message.chat.sessionId == "CUSTOM_FLOW") {
            val flowId = ZDUtil.safeParseJson(layout.content)?.optString("flowId").orEmpty()
            listener.onAction(
                ZDChatAction.CustomFlowSelection(
                    "sessionId",
                    "1",
                    flowId,
                    chatLayout.isSelected
                )
            )
        } else {
            listener.onAction(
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
