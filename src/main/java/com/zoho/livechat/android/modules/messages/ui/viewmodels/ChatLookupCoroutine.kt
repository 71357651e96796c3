/*
 * Looks up a chat by the given id and records, under that same id in the conversation repository,
 * either the chat or a conversation-not-found error when nothing matches.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.utils.LiveChatUtil
import app.chatstart.ConversationRepository
import result.ApiError
import result.ChannelRequest

internal class ChatLookupCoroutine(private val chatId: String) {
    suspend fun invoke() {
        val chat = LiveChatUtil.getChatWithAnyId(chatId)
        val channelRequest = if (chat != null) ChannelRequest(chat) else ChannelRequest(ApiError.CONVERSATION_NOT_FOUND)
        ConversationRepository.updateChat(chatId, channelRequest)
    }
}
