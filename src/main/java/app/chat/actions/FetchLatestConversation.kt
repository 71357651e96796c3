/*
 * Returns the untyped data of the latest-conversation fetch; chatId may be null.
 */
package app.chat.actions

internal class FetchLatestConversation(private val chatId: String?) {
    suspend fun execute(): Any? {
        return MessageUtils.ratingRepository.value.messagesRepository.fetchLatestConversation(chatId).data
    }
}
