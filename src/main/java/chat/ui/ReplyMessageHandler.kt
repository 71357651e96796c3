/*
 * Starts a reply to a message by storing its unique ID in the view model's reply state and binding
 * it through default operation data; a null message is ignored.
 */
package chat.ui

import app.bottomsheet.MessageActionViewModel
import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class ReplyMessageHandler(val f : ChatFragment2) : Function1<Message?, Unit> {
    override fun invoke(message: Message?) {
        if (message != null) {
            f.chatViewModel.replyMessageUId.value = message.uniqueID
            val smOd = MessageActionViewModel.MessageOperationData.defaultData.copy(
                message = message
            )

            f.bindMessageView(smOd)
        }
    }
}
