package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import integrity.ipc.ChatFragment
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import us.zoom.zphone.zpbx.ui.PhonePBXVoiceMailFragment

/**
 * One listener class serves three call sites. kind picks the branch and fixes the runtime types of
 * target and payload, so a mismatched pair throws ClassCastException.
 */
class ActionClickHandler(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = target as AttachmentViewHolder
                val chatModel = payload as NewChatModel
                // Only user taps go on. Clicks fired from code leave the view unpressed and are
                // ignored.
                if (!v.isPressed()) return
                val listener = holder.actionListener
                // holder.layout and holder.chatLayout must be bound before a click, or the !!
                // throws.
                val layout = holder.layout!!
                val chatLayout = holder.chatLayout!!
                // Custom-flow messages send the flowId from the layout content, and content that
                // is missing or will not parse gives an empty flowId.
                if (chatModel.message.chat.sessionId == "CUSTOM_FLOW") {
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
                            chatModel.message.chat.sessionId,
                            chatModel.message.chat.messageId,
                            layout.id,
                            chatLayout.isSelected
                        )
                    )
                }
            }

            1 -> {
                val fragment = target as ChatFragment
                val message = payload as String
                fragment.chatInput.sendWidgetInput(
                    message,
                    Message.Type.WidgetInputDropdown,
                    message,
                    null
                )
            }

            else -> {
                PhonePBXVoiceMailFragment.`forwardUndoDelete`(
                    target as PhonePBXVoiceMailFragment,
                    payload as List<*>,
                    v
                )
            }
        }
    }
}
