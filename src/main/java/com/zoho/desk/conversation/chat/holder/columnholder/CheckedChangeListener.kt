/*
 * Reports a user toggle of a compound button in a column row as a chat action. It uses the same
 * two routes as the button listener: CustomFlowSelection for CUSTOM_FLOW sessions, and
 * ButtonSelection otherwise. The selection state comes from the holder's chatLayout.isSelected,
 * not from the isChecked argument.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.widget.CompoundButton
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil

class CheckedChangeListener(
    val holder: ColumnViewHolder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // onCheckedChanged also fires when setChecked is called during binding. Requiring a
        // pressed button keeps those programmatic changes from being sent, and a null button is
        // ignored.
        if (buttonView?.isPressed == true) {
            val actionListener = holder.actionListener
            // model, layout and chatLayout must all be set on the holder before the user can
            // toggle, or these lines throw.
            val model = holder.model!!
            val layout = holder.layout!!
            val chatLayout = holder.chatLayout!!
            // Custom flows report the selected flow instead of a button selection
            if (model.message.chat.sessionId == "CUSTOM_FLOW") {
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
