/*
 * Saves changes to an existing message through the chat details messages repository.
 */
package app.chat.actions

import com.zoho.livechat.android.modules.messages.domain.entities.Message

class MessageUpdater(private val message: Message) {
    suspend fun update() {
        MessageUtils.chatDetailsRepository.value.messagesRepository.updateMessage(message)
    }
}
