/*
 * Reports a pressed check change on a selectable reply as a chat action through the holder's
 * action listener, so checks set from code, which are not pressed, send nothing. Custom-flow
 * sessions send a flow selection with the flowId from the layout content, or empty if there is
 * none; other sessions send a button selection keyed by session, message and layout id. The state
 * sent is chatLayout.isSelected, not isChecked. The holder's layout and chatLayout must be set, or
 * the !! throw.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.widget.CompoundButton
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil

internal class ButtonCheckedListener(private val  holder :SelectableReplyHolder,private val model:NewChatModel) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(buttonView?.isPressed == true) {
            holder.actionListener.onAction(
                if (model.message.chat.sessionId =="CUSTOM_FLOW") ZDChatAction.CustomFlowSelection(
                    "sessionId",
                    "1", ZDUtil.safeParseJson(holder.layout!!.content)?.optString("flowId")?:"",
                    holder.chatLayout!!.isSelected
                ) else
                    ZDChatAction.ButtonSelection(
                        model.message.chat.sessionId,
                        model.message.chat.messageId,
                        holder.layout!!.id,
                        holder.chatLayout!!.isSelected
                    )
            )
        }
    }
}
