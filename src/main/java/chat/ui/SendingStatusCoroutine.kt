/*
 * Marks a message as Sending in the view model and then restarts the fragment's chat flow.
 */
package chat.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.CoroutineScope

internal class SendingStatusCoroutine(
    private val message: Message,
    private val fragment: ChatFragment2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.updateMessageStatus(
            message.chatId,
            message.id,
            Message.Status.Sending
        )
        
        // Comes after the status update, so the flow restarts only once the message is marked
        // Sending.
        fragment.initChatFlow()
    }
}
