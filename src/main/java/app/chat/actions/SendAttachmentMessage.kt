/*
 * Bundles a file message's metadata and sends it through the repository's sendMessage in one call.
 */
package app.chat.actions

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import java.io.File

internal class SendAttachmentMessage(
    private val chatId: String,
    private val visitorId: String,
    private val fileName: String,
    private val mimeType: String,
    private val messageType: Message.Type,
    private val attachment: Message.Attachment,
    private val extras: Message.Extras,
    private val file: File?
) {
    suspend fun execute() {
        // A null file is passed as null, otherwise as a single-element list; every other field is
        // forwarded unchanged.
        MessageUtils.feedbackChatRepository.sendMessage(
            chatId,
            visitorId,
            fileName,
            mimeType,
            messageType,
            attachment,
            extras,
            file?.let { listOf(it) }
        )
    }
}
