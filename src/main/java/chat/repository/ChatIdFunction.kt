/*
 * Exposes MessageRepository.findChat as a two-argument function value, returning the chat or null.
 */
package chat.repository

class ChatIdFunction(
    val repository: MessageRepository
) : Function2<String, Long, Any?> {
    override fun invoke(chatId: String, chatIdValue: Long): Any? {
        return repository.findChat(chatId, chatIdValue)
    }
}
