/*
 * Confirms a message deletion from the alert dialog and sends it to the chat view model. The
 * message's conversation id and status decide whether the delete is local or remote.
 */
package chat.ui

import android.content.DialogInterface
import app.bottomsheet.MessageActionViewModel.MessageOperationData
import com.zoho.livechat.android.modules.messages.domain.entities.Message

class DeleteMessageClickListener(
    private val messageOperationData: MessageOperationData,
    private val fragment: ChatFragment2
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        val selectedMessage = messageOperationData.message
        if (selectedMessage?.conversationId != null) {
            // A failed message with a conversation id is deleted locally with the extra true flag.
            // Any other status goes to the remote delete, keyed by conversation id and unique id.
            if (selectedMessage.status == Message.Status.Failure) {
                fragment.chatViewModel.deleteMessage(
                    selectedMessage.chatId,
                    selectedMessage.id,
                    true
                )
            } else {
                fragment.chatViewModel.deleteMessageFromRemote(
                    selectedMessage.conversationId,
                    selectedMessage.uniqueID
                )
            }
        } else if (selectedMessage != null) {
            fragment.chatViewModel.deleteMessage(
                selectedMessage.chatId,
                selectedMessage.id
            )
        }
    }
}
