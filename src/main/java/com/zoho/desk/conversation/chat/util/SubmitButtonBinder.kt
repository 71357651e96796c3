package com.zoho.desk.conversation.chat.util

import android.view.View
import android.widget.Button
import com.google.common.primitives.d_2
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDResourceUtil

object SubmitButtonBinder {
    fun bindSubmitButton(
        targetButton: Button,
        messageModel: NewChatModel,
        layouts: List<*>?,
        chatLayouts: List<*>,
        actionListener: ZDChatActionsInterface
    ) {
        val selectedCount = d_2.a(layouts, chatLayouts)
        // A count of 3 renders the submit label followed by " (3)". A count of zero or less shows
        // the plain label.
        targetButton.text = if (selectedCount > 0) {
            "${ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)} ($selectedCount)"
        } else {
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)
        }

        targetButton.isClickable = messageModel.isClickable
        // Shown only while the message is clickable and not skipped.
        targetButton.visibility = if (messageModel.isClickable && !ZDSkipUtil.isSkipped(messageModel)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Marks a message that was answered rather than skipped and is no longer clickable.
        targetButton.isSelected  = !ZDSkipUtil.isSkipped(messageModel) && !messageModel.isClickable

        // Rebound on every bind so the click always carries the currently bound message.
        targetButton.setOnClickListener(
            SubmitClickListener(
                target = targetButton,
                model = messageModel,
                listener = actionListener,
                mode = 0
            )
        )
    }
}
