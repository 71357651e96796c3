/*
 * Decides what follows a channel check before a chat starts. On success it hands everything to
 * StartChatTask.startChat with a null last argument. On an error other than ApiError.UNKNOWN it
 * fails both callbacks through StartChatTask.resolveCallbacks. On UNKNOWN it calls startChat again
 * with the same arguments but UNKNOWN as the last one.
 */
package app.chatstart

import android.app.Activity
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import kotlinx.coroutines.CoroutineScope
import callback.ResultCallback
import result.ApiError
import result.ChannelRequest

internal class StartChatCoroutine(
    private val channelRequest: ChannelRequest<Boolean>,
    private val question: String,
    private val key: String,
    private val shouldReopen: Boolean,
    private val department: Channel.Department?,
    private val conversationCallback: ResultCallback<SalesIQConversation>?,
    private val visitorChatCallback: ResultCallback<VisitorChat>?,
    private val scope: CoroutineScope,
    private val activity: Activity?,
)  {

    suspend operator fun invoke() {
        if (channelRequest.isSuccess) {
            StartChatTask.startChat(
                question,
                key,
                shouldReopen,
                department,
                conversationCallback,
                visitorChatCallback,
                scope,
                activity,
                null
            )
        } else {
            // Every failure except UNKNOWN is treated as final and reported to the callbacks
            // registered under key.
            if (channelRequest.error != ApiError.UNKNOWN) {
                StartChatTask.resolveCallbacks(conversationCallback, visitorChatCallback, key, channelRequest.error!!)
            } else {
                // retryError is UNKNOWN here, which sets this call apart from the success path,
                // where the final argument is null.
                val retryError = if (channelRequest.error == ApiError.UNKNOWN) ApiError.UNKNOWN else null
                StartChatTask.startChat(
                    question,
                    key,
                    shouldReopen,
                    department,
                    conversationCallback,
                    visitorChatCallback,
                    scope,
                    activity,
                    retryError
                )
            }
        }
    }

} // end of class StartChatCoroutine
