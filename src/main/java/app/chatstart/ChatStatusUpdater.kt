/*
 * Wraps the given ApiError in a ChannelRequest and passes it to ConversationRepository.updateChat
 * for the chat id.
 */
package app.chatstart

import result.ApiError
import result.ChannelRequest

internal class ChatStatusUpdater(private val chatId: String, private val status: ApiError) {

    suspend fun update() {
        ChannelRequest<Any>(status).apply {
            ConversationRepository.updateChat(chatId, this)
        }
    }
}
