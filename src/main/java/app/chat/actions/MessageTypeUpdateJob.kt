/*
 * Sets a new type on one message, found by chat id and message id, through the messages repository
 * reached via MessageUtils.messageStatusUpdater.
 */
package app.chat.actions

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class MessageTypeUpdateJob(
    private val chatId: String,
    private val messageId: String,
    private val messageType: Message.Type
) {

    suspend fun execute() {
        val messageStatusUpdater = MessageUtils.messageStatusUpdater.value.messagesRepository
        messageStatusUpdater.updateMessageType(chatId, messageId, messageType)
    }
}
