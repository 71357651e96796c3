/*
 * Wraps MessageRepository.findChat as a Function2, passing the chat id and numeric id unchanged.
 */
package chat.repository

class ChatIdFunctionAlt(
    val repository: MessageRepository
) : Function2<String, Long, Any?> {
    override fun invoke(chatId: String, chatIdValue: Long): Any? {
        return repository.findChat(chatId, chatIdValue)
    }
}
