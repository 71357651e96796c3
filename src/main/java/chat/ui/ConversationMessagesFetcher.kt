package chat.ui

import result.ApiError
import result.ChannelRequest
import app.chatstart.ConversationRepository

/**
 * Sends a request with the given type and query for the current conversation.
 */
class ConversationMessagesFetcher(
    private val fragment: ChatFragment2,
    private val type: Int,
    private val query: String?
) {

    suspend fun run() {
        // Throws when chat or convID is null, so nothing is sent.
        val convId = fragment.chat?.convID!!
        val fetchRequestData = ChannelRequest<Any>(
            ApiError(
                type,
                query
            )
        )
        ConversationRepository.updateChat(convId, fetchRequestData)
    }
}
