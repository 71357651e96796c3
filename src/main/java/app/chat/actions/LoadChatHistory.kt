/*
 * Returns untyped data of the chat's last-message lookup, with its third flag true.
 */
package app.chat.actions

internal class LoadChatHistory(private val chatId: String) {
    suspend fun execute(): Any? {
        return MessageUtils.chatStateRepository.value.messagesRepository.getLastMessage(
            null,
            chatId,
            true
        ).data
    }
}
