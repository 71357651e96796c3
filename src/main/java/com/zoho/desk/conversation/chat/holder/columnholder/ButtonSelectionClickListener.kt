/*
 * Turns a click on a layout button into a chat action sent to the holder's action listener. The
 * holder's bound chat model, layout and chat layout are read at click time. A chat whose session
 * id is "CUSTOM_FLOW" is reported as a custom flow selection carrying the flow id from the
 * layout's JSON content. Any other chat is reported as a button selection keyed by its session id,
 * message id and layout id.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil

class ButtonSelectionClickListener(private val holder: LayoutButtonHolder) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val zdChatActionsInterface = holder.actionListener
        // The holder must be bound before any click: a null chat model, layout or chat layout
        // throws here.
        val newChatModel = holder.chatModel!!
        val selectedValue = holder.layout!!
        val chatLayout = holder.chatLayout!!
        if (newChatModel.message.chat.sessionId == "CUSTOM_FLOW") {
            // When the content is not JSON or has no "flowId" key, an empty flow id is sent. The
            // two leading arguments are fixed literals.
            zdChatActionsInterface.onAction(
                ZDChatAction.CustomFlowSelection(
                    "sessionId", "1",
                    ZDUtil.safeParseJson(selectedValue.content)?.optString("flowId") ?: "",
                    chatLayout.isSelected
                )
            )
        } else {
            zdChatActionsInterface.onAction(
                ZDChatAction.ButtonSelection(
                    newChatModel.message.chat.sessionId,
                    newChatModel.message.chat.messageId,
                    selectedValue.id,
                    chatLayout.isSelected
                )
            )
        }
    }
}
