/*
 * Sends a status for a chat and a message type, with no message id, to the messages repository
 * reached via MessageUtils.messageStatusRepository.
 */
package app.chat.actions

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class StatusUpdateJob(
    private val chatId: String,
    private val messageType: Message.Type,
    private val messageStatus: Message.Status
) {

    suspend fun execute() {
        val messageStatusRepository = MessageUtils.messageStatusRepository.value.messagesRepository
        messageStatusRepository.updateStatus(chatId, messageType, messageStatus)
    }
}
