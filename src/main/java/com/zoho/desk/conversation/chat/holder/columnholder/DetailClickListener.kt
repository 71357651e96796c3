/*
 * Handles a tap on a selection row by sending two actions in turn through the holder's
 * actionListener. The first is an OpenDetailView request for this message and layout type. The
 * second is the same custom-flow or button selection that CheckedChangeListener2 sends.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUtil

class DetailClickListener(private val holder: SelectionViewHolder, private val model: NewChatModel, private val layout: Layout, private val hasHeader: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        val holder = holder
        // The position sent leaves out a header row: with hasHeader true, adapter position 3 is
        // reported as 2.
        holder.actionListener.onAction(ZDChatAction.OpenDetailView(model.message.chat.sessionId, model.message.chat.messageId, layout.type,
            holder.absoluteAdapterPosition - (if(hasHeader) 1 else 0), model.isClickable))

        val originalCallbackListener = holder.actionListener
        // This local shadows the constructor's layout. OpenDetailView used the layout passed in,
        // while the selection action reads the holder's current layout and must find it non-null.
        val layout = holder.layout!!
        val chatLayout = holder.chatLayout!!
        val newChatModel = model
        // Same branch as the check listener: a CUSTOM_FLOW session sends a CustomFlowSelection
        // with literal session and action ids and the parsed flowId. Otherwise a ButtonSelection
        // carries this message's ids and the layout id.
        val isCustomFlow = newChatModel.message.chat.sessionId == "CUSTOM_FLOW"
        if (isCustomFlow) {
            val layoutObject = ZDUtil.safeParseJson(layout.content)
            val fixedSessionId = "sessionId"
            val fixedActionId = "1"
            val flowId = layoutObject?.optString("flowId") ?: ""
            originalCallbackListener.onAction(ZDChatAction.CustomFlowSelection(fixedSessionId, fixedActionId, flowId, chatLayout.isSelected))
        } else {
            originalCallbackListener.onAction(ZDChatAction.ButtonSelection(newChatModel.message.chat.sessionId, newChatModel.message.chat.messageId, layout.id, chatLayout.isSelected))
        }
    }
}
