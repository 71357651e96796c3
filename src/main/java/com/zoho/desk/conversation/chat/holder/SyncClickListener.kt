/*
 * Turns a tap on a sync row into a SyncMessage action that carries the chat's session id, message
 * id and index. The action is sent through the holder's actionListener.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction

import kotlin.Pair

class SyncClickListener(
    private val syncMessage: NewChatModel.SyncMessage,
    private val holder: SyncMessageHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        mapOf(Pair("fromIndex", syncMessage.message.chat.index!!))
        // The chat index must be non-null when the row is tapped, since the !! throws otherwise.
        holder.actionListener.onAction(
            ZDChatAction.SyncMessage(
                syncMessage.message.chat.sessionId,
                syncMessage.message.chat.messageId,
                syncMessage.message.chat.index!!
            )
        )
    }
}
