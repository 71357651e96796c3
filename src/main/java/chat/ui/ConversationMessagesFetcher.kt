package chat.ui

import api.ApiError.FetchRequest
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
        val fetchRequestData = ChannelRequest(
            FetchRequest(
                type,
                query
            )
        )
        ConversationRepository.sendRequest(convId, fetchRequestData)
    }
}
