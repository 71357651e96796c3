/*
 * Removes the chat with the given id through the remove-chat use case's repository.
 */
package app.chatstart

internal class ChatCacheRemover(private val chatId: String) {

    fun remove() {
        ConversationRepository.removeChatUseCase.repository.removeChat(chatId)
    }
}
