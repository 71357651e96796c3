/*
 * Attaches a responded-message record to one message, found by chat id and message id, through the
 * messages repository reached via MessageUtils.messageExtrasRepository.
 */
package app.chat.actions

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class RespondedMessageJob(
    private val chatId: String,
    private val messageId: String,
    private val respondedMessage: Message.RespondedMessage
) {
    suspend fun execute() {
        val messageExtrasRepository = MessageUtils.messageExtrasRepository.value.messagesRepository
        messageExtrasRepository.updateRespondedMessage(chatId, messageId, respondedMessage)
    }
}
