package com.zoho.desk.conversation.chat.util

import android.view.View
import android.widget.Button
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDUtil
import us.zoom.proguard.ChatMailAdapter
import us.zoom.proguard.ChatMailViewHolder
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup

/**
 * Shared click handler with untyped target, model and listener. Mode picks the concrete types they
 * are cast to, so callers must pass a matching set or the casts throw.
 */
class SubmitClickListener(
    val target: Any,
    val model: Any,
    val listener: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 handles the chat submit button, any other mode forwards the click to the chat mail adapter
        when (mode) {
            0 -> {
                val button = target as Button
                val messageModel = model as NewChatModel
                val actionListener = listener as ZDChatActionsInterface
                // Disabled before dispatch so a second tap cannot send the same submit again while
                // the action is handled.
                button.isClickable = false
                val chat = messageModel.message.chat
                if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
                    val layoutDetail =
                        messageModel.message.combineLayout().firstOrNull { it.second.isSelected }
                    if (layoutDetail != null) {
                        val deskFlowDetails =
                            ZDUtil.safeParseJson(layoutDetail.first.content)
                        // Missing keys or content that fails to parse fall back to empty strings
                        // instead of skipping the action.
                        val orgId = deskFlowDetails?.optString("orgId") ?: ""
                        val flowId = deskFlowDetails?.optString("flowId") ?: ""
                        val domain = deskFlowDetails?.optString("domain") ?: ""
                        actionListener.onAction(
                            ZDChatAction.CustomFlowSubmit(
                                "sessionId",
                                "1",
                                flowId,
                                orgId,
                                domain
                            )
                        )
                    }

                } else {
                    actionListener.onAction(
                        ZDChatAction.SubmitAction(
                            chat.sessionId,
                            chat.messageId
                        )
                    )
                }
                return
            }

            else -> {
                val layoutDetail = target as ChatMailViewHolder
                val chatModel = model as ChatMailAdapter
                val actionListener = listener as ChatMailGroup
                ChatMailAdapter.onItemClick(chatModel, layoutDetail, actionListener, view)
            }
        }
    }
}
