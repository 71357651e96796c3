/*
 * Passes the chat and message ids to the repository's markAsRead call.
 */
package app.chat.actions

internal class MarkMessageReadAction(
    private val chatId: String,
    private val messageId: String
) {
    suspend fun execute() {
        MessageUtils.conversationRepository.value.messagesRepository.markAsRead(chatId, messageId)
    }
}
