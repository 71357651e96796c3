package app.chat.actions

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.delay

/**
 * Shows the typing indicator for each message and clears it again after the
 * message's typing delay, or the default delay, in seconds.
 */
internal class MessageDeliveryJob(
    private val delayDefault: Long,
    private val messages: ArrayList<Message>
) {
    /**
     * Messages are handled one after another, so the total wait is the sum of every message's
     * typing delay.
     */
    suspend fun execute() {
        val list = messages
        val chatSessionProvider = MessageUtils.chatSessionProvider.value.messagesRepository
        // All messages are passed to the session repository before any typing indicator is shown.
        chatSessionProvider.updateMessages(list, true)

        delayDefault.let { defaultDelay ->
            for (message in list) {
                // Phase 1: Show "Typing" in Chat UI
                val repository = MessageUtils.attachmentRepository.value.messagesRepository
                repository.updateTypingStatus(message.chatId, message.id, true)

                // Fetch dynamic delay
                val delayInSeconds = message.meta?.typingDelay ?: defaultDelay

                // Converts seconds to milliseconds, e.g. a typing delay of 3 waits 3000 ms.
                delay(delayInSeconds * 1000)
                val repository1 = MessageUtils.attachmentRepository.value.messagesRepository
                // A null typing status clears the indicator set above.
                repository1.updateTypingStatus(message.chatId, message.id, null)
            }
        }
        run {
            // Reached once the typing pass has finished
            // Phase 3: Deliver the Message
            for (message in list) {
                val deliverMessageHelper = MessageUtils.chatRepository.value
                deliverMessageHelper.deliverMessage(message)
            }
        }
    }
}
