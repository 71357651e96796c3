/*
 * Fails a pending chat start: the stored error is posted to whichever of the two callbacks are
 * non-null, and then the ongoing context for key is cleared.
 */
package app.chatstart

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import callback.ResultCallback
import result.ApiError

internal class ResolveCallbacksCoroutine(
    private val conversationCallback: ResultCallback<SalesIQConversation>?,
    private val error: ApiError,
    private val visitorChatCallback: ResultCallback<VisitorChat>?,
    private val key: String
) {

    suspend operator fun invoke() {
        conversationCallback?.apply {
            ResultPoster.dispatch(error, this)
        }

        visitorChatCallback?.apply {
            ResultPoster.dispatch(error, this)
        }

        // Runs after both dispatches, whether or not any callback was present.
        ConversationRepository.clearOngoingContext(key)
    }

} // end of class ResolveCallbacksCoroutine
