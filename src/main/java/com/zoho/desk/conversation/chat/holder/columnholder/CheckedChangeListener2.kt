/*
 * Turns a user's check change on a selection row into a chat action sent through the holder's
 * actionListener. The chat's session id decides the action type: CUSTOM_FLOW sends a custom-flow
 * selection, and any other id sends a button selection tied to this message and layout.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.widget.CompoundButton

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil


class CheckedChangeListener2(private val holder: SelectionViewHolder, private val model: NewChatModel) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only pressed buttons count, so checked changes made from code while the button is not
        // pressed send nothing.
        if (buttonView?.isPressed == true) {
            val originalCallbackListener = holder.actionListener
            // holder.layout and holder.chatLayout must be set before the press, or the !! reads
            // throw. The selection flag sent is chatLayout.isSelected, not the isChecked argument.
            val layout = holder.layout!!
            // Extract necessary data for the callback
            val chatLayout = holder.chatLayout!!

            val newChatModel = model
            val isCustomFlow = newChatModel.message.chat.sessionId == "CUSTOM_FLOW"
            if (isCustomFlow) {
                val layoutObject = ZDUtil.safeParseJson(layout.content)
                val fixedSessionId = "sessionId"
                val fixedActionId = "1"
                // flowId comes from the layout content JSON. It is the empty string both when
                // parsing returns null and, through optString's default, when the key is missing.
                val flowId = layoutObject?.optString("flowId") ?: ""
                originalCallbackListener.onAction(ZDChatAction.CustomFlowSelection(fixedSessionId, fixedActionId, flowId, chatLayout.isSelected))
            } else {
                originalCallbackListener.onAction(ZDChatAction.ButtonSelection(newChatModel.message.chat.sessionId, newChatModel.message.chat.messageId, layout.id, chatLayout.isSelected))
            }
        }
    }
}
