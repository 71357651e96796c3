package app.chat.repository

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction

/**
 * Tells whether a message action (reply, copy, edit, delete, ...) is offered in the chat.
 */
class MessageActionUseCases(messagesRepository: MessagesRepository) {
    val repository: MessagesRepository = messagesRepository

    fun isEnabled(messageAction: MessageAction): SalesIQResult<Boolean> = repository.isMessageActionAllowed(messageAction)
}
