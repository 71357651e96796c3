/*
 * Forwards the chat id to the repository's clearPendingChats call.
 */
package app.chat.actions

class ClearPendingChats(private val chatId: String) {
    suspend fun execute() {
        MessageUtils.callRepository.repository.clearPendingChats(chatId)
    }
}
