/*
 * Sends a message through the repository, passing on the caller's identifiers, text, type,
 * attachment, extras and metadata while fixing every other option, and returns the repository's
 * result untyped.
 */
package app.chat.repository

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import ku.MessageApi

class SendMessageHelper(messagesRepository: MessagesRepository) {
    val repository: MessageApi = messagesRepository

    suspend fun sendMessage(
        conversationId: String,
        visitorId: String,
        messageId: String,
        text: String,
        type: Message.Type,
        attachment: Message.Attachment?,
        extras: Message.Extras?,
        metadata: MutableList<Message.Metadata?>
    ): Any? {
        // Named arguments bind each value to its parameter by name; local file path, file id,
        // omni-channel info and report are always null, and the forwarded and broadcast flags are
        // always false.
        return repository.sendMessage(
            conversationId = conversationId,
            visitorId = visitorId,
            messageId = messageId,
            text = text,
            localFilePath = null,
            fileId = null,
            type = type,
            attachment = attachment,
            extras = extras,
            omniChannelMessageInfo = null,
            metadata = metadata,
            isForwardedMessage = false,
            isBroadcastMessage = false,
            report = null
        )
    }
}
