/*
 * Sets up a chat message's submit button and carries out its submission. Binding labels the button
 * with the number of selected choices, shows it only while the message is clickable and not
 * skipped, marks it selected once answered, and sends clicks to submit. Submitting turns off
 * further clicks. It then either starts a custom flow from the selected layout's JSON content or
 * sends a plain submit action with the message's session and message ids.
 */
package com.zoho.desk.conversation.chat.util

import android.view.View
import android.widget.Button
import com.google.common.primitives.ChatLayoutChoices
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.conversation.util.ZDResourceUtil

object SubmitButtonBinder {
    fun bindSubmitButton(
        targetButton: Button,
        messageModel: NewChatModel,
        layouts: List<Layout>?,
        chatLayouts: List<ChatLayout>,
        actionListener: ZDChatActionsInterface
    ) {
        val selectedCount = ChatLayoutChoices.countSelected(layouts.orEmpty(), chatLayouts)
        // With three choices selected the label is the SUBMIT text followed by (3); with none it
        // is the plain SUBMIT text.
        targetButton.text = if (selectedCount > 0) {
            "${ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)} ($selectedCount)"
        } else {
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)
        }

        targetButton.isClickable = messageModel.isClickable
        targetButton.visibility = if (messageModel.isClickable && !ZDSkipUtil.isSkipped(messageModel)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Selected means the message was answered rather than skipped: it is no longer clickable
        // and it was not skipped.
        targetButton.isSelected  = !ZDSkipUtil.isSkipped(messageModel) && !messageModel.isClickable

        targetButton.setOnClickListener { submit(targetButton, messageModel, actionListener) }
    }

    /** The submit button's click: a custom flow's selected card starts that flow, any other message is submitted. */
    fun submit(button: Button, messageModel: NewChatModel, actionListener: ZDChatActionsInterface) {
        // Clicks are turned off before the action is sent, so later taps do not submit the same
        // message again.
        button.isClickable = false
        val chat = messageModel.message.chat
        if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
            val layoutDetail =
                messageModel.message.combineLayout().firstOrNull { it.second.isSelected }
            if (layoutDetail != null) {
                val deskFlowDetails =
                    ZDUtil.safeParseJson(layoutDetail.first.content)
                // When the content is missing or can't be parsed, orgId, flowId and domain are
                // empty strings.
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
    }
}
