package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil


import us.zoom.proguard.jf3
import us.zoom.proguard.x83

/**
 * kind 0 needs a SelectionViewHolder and a NewChatModel. Every other kind hands holder, model and
 * view to x83.G, and a wrong type fails the cast.
 */
class ActionClickListener2(private val kind: Int, private val holder: Any, private val model: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Clicks fired while the view is not in the pressed state are ignored, so only
            // touch-driven clicks report a selection.
            0 -> { val holder = holder as SelectionViewHolder; val model = model as NewChatModel; if (v?.isPressed == true) {
            val originalCallbackListener = holder.actionListener
            val layout = holder.layout!!
            val chatLayout = holder.chatLayout!!
            val newChatModel = model
            // A "CUSTOM_FLOW" session sends the layout's flowId, which is empty when missing.
            // Other sessions send the layout id as a ButtonSelection.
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
            else -> { x83.G(holder as x83, model as jf3, v) }
        }
    }
}
