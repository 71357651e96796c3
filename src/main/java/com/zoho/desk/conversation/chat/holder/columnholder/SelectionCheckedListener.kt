/*
 * Sends the same selection action as AttachmentViewHolder.onActionClick, but from the
 * checked-change event of its radio button or checkbox. The isChecked argument is ignored: the
 * action carries chatLayout.isSelected as bound on the holder, whose layout and chatLayout must be
 * set. CUSTOM_FLOW sessions send a CustomFlowSelection, and every other session sends a
 * ButtonSelection.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.widget.CompoundButton
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil

class SelectionCheckedListener(
    val holder: AttachmentViewHolder,
    val model: NewChatModel
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // bindAttachment sets isChecked from code, which also fires this listener; requiring a
        // pressed view keeps rebinding from sending actions.
        if (buttonView.isPressed) {
            val listener = holder.actionListener
            val layout = holder.layout!!
            val chatLayout = holder.chatLayout!!
            if (model.message.chat.sessionId == "CUSTOM_FLOW") {
                // Missing key or unparsable content yields an empty flowId rather than null.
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
}
