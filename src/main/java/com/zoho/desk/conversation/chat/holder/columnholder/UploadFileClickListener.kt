/*
 * Turns a click on the upload control into an upload-file chat action sent to the holder's action
 * listener. The action carries the bound chat's session and message ids and the accepted type
 * given at construction.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout

class UploadFileClickListener(
    private val holder: UploadAttachmentHolder,
    private val layout: Layout,
    private val chatLayout: ChatLayout,
    private val acceptedType: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The holder must be bound before a click, since a null chat model throws here.
        val newChatModel = holder.chatModel!!
        val zdChatActionsInterface = holder.actionListener
        val chat = newChatModel.message.chat
        zdChatActionsInterface.onAction(
            ZDChatAction.UploadFile(
                chat.sessionId,
                chat.messageId,
                acceptedType
            )
        )

    }
}
