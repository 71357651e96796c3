/*
 * Stores the given MessagesRepository upcast to MessageApi in a read-only property.
 */
package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import ku.MessageApi

class RepositoryHolder30(messagesRepository: MessagesRepository) {
    val repository: MessageApi = messagesRepository
}
