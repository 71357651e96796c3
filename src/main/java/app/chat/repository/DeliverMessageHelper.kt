/*
 * Forwards a message to the repository's deliverMessage call, always passing false as the second
 * argument and returning its result untyped.
 */
package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import ku.MessageApi

class DeliverMessageHelper(messagesRepository: MessagesRepository) {
    val repository: MessageApi = messagesRepository

    suspend fun deliverMessage(message: Message?): Any? {
        return repository.deliverMessage(message, false)
    }
}
