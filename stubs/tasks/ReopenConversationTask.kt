package tasks

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * Stand-in for the live-chat SDK's reopen task (the SDK's core is not in this tree): on its own
 * thread, reopens an ended chat by sending the visitor's message to it, then reports success or the
 * error, and always the end.
 */
class ReopenConversationTask(
    private val message: String?,
    private val visitorId: String?,
    private val questionId: String?,
    private val chatId: String?,
    private val callback: TaskCallback<Unit>,
) : Thread() {
    override fun run() {
        try {
            MessagesRepository.getInstance(MobilistenInitProvider.Companion.getApplication()!!).sendMessage(chatId!!, message ?: "")
            callback.onSuccess()
        } catch (e: Exception) {
            callback.onError(-1, e.message, chatId)
        }
        callback.onComplete()
    }
}
