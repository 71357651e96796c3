/*
 * Refreshes conversation data and reports the outcome to an optional callback on the main thread.
 * refresh logs any exception and posts an unexpected-error result. updateConversation needs at
 * least one data map and a visitor id. It passes both maps to the repository and turns the result
 * into a success or an ApiError.
 */
package app.chat.prefs

import app.chatstart.ResultPoster
import callback.ResultCallback
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import result.ApiError
import outcome.Success
import threading.UiDispatcher

class ConversationRefresher(
    private val callback: ResultCallback<Unit>?,
) {

    suspend fun refresh() {
        try {
            // No branch applies here, so this always ends in the failure handling below
            throw NoWhenBranchMatchedException()
        } catch (e: Exception) {
            // The log line holds only the exception's class name and message.
            LiveChatUtil.log("SalesIQ refreshData: ${e.javaClass.simpleName} — ${e.message}")
            UiDispatcher.runOnMain {
                // With a null callback the failure is only logged.
                callback?.let { cb -> ResultPoster.dispatch(ApiError.UNEXPECTED_ERROR, cb) }
            }
        }
    }

    private suspend fun updateConversation(
        chat: SalesIQChat,
        firstData: Map<*, *>?,
        secondData: Map<*, *>?,
    ) {
        // A NullPointerException is thrown only when both maps are null; one non-null map is
        // enough.
        if (firstData == null && secondData == null) {
            throw NullPointerException()
        }
        val visitorId = chat.visitorid
        // A null id and an empty id both count as missing, and the repository is never called for
        // them.
        if (visitorId.isNullOrEmpty()) {
            UiDispatcher.runOnMain {
                callback?.let { cb -> ResultPoster.dispatch(ApiError.MISSING_VISITOR_ID, cb) }
            }
            return
        }
        val result = conversationUseCase.repository.updateConversation(visitorId, firstData, secondData)
        UiDispatcher.runOnMain {
            if (result.isSuccess) {
                callback?.onResult(Success(Unit))
            } else {
                val error = result.error
                callback?.let { cb ->
                    val code = error?.code ?: -1
                    val message = error?.message ?: "Failed to update conversation data"
                    ResultPoster.dispatch(ApiError(code, message), cb)
                }
            }
        }
    }
}
