/*
 * Completes and unregisters the callbacks stored under key once a chat request finishes. When chat
 * is present, the conversation callback receives it converted to a SalesIQConversation and the
 * visitor callback receives a VisitorChat built from it. Otherwise both get the request's error,
 * or GENERIC when that error is null. Each callback is removed right after it completes, so a
 * second run completes nothing.
 */
package app.chatstart

import callback.ResultCallback
import result.ApiError
import result.ChannelRequest
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ResolveChatCallbackCoroutine(
    private val key: String,
    private val chat: SalesIQChat?,
    private val channelRequest: ChannelRequest<Any>
)  {

    suspend operator fun invoke(): ResultCallback<VisitorChat>? {
        ConversationRepository.conversationCallbacks()[key]?.let { callback ->
            callback.onComplete(
                if (chat != null) {
                    ChannelRequest(ConversationRepository.toSalesIQConversation(chat))
                } else {
                    ChannelRequest(channelRequest.error ?: ApiError.GENERIC)
                }
            )
            ConversationRepository.conversationCallbacks().remove(key)
        }

        // Returns the result of removing the visitor callback, or null when none was registered
        // under key.
        return ConversationRepository.visitorChatCallbacks()[key]?.let { callback ->
            callback.onComplete(
                if (chat != null) {
                    ChannelRequest(LiveChatUtil.getVisitorChatObject(chat))
                } else {
                    ChannelRequest(channelRequest.error ?: ApiError.GENERIC)
                }
            )
            ConversationRepository.visitorChatCallbacks().remove(key)
        }
    }

} // end of class ResolveChatCallbackCoroutine
