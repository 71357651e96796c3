/*
 * Reacts to the result of a chat-opening request by either starting the chat again through
 * LaunchChatCoroutine or reporting an ApiError to the success and failure callbacks. A network
 * retry starts the chat if the session is connected and otherwise reports NO_INTERNET with a
 * toast. A closed conversation whose stored chat has status 3 or 4 may be reopened, subject to the
 * multiple-chat and reopen settings. RESTART_REQUIRED is reported and then the chat is started
 * again, and any other result reports the request's own error.
 */
package app.chatstart

import android.app.Activity
import app.chatstart.ConversationRepository.LaunchChatCoroutine
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.models.SalesIQChat
import callback.ResultCallback
import kotlin.jvm.internal.Ref
import result.ApiError
import result.ChannelRequest
import session.ChatSessionState

internal class ChatOpenCallback(
    private val chatId: String,
    private val conversationId: String,
    private val successCallback: ResultCallback<*>?,
    private val failureCallback: ResultCallback<*>?,
    private val activity: Activity,
    private val message: String?,
    private val department: Channel.Department?,
) : ResultCallback<Any?> {

    override fun onComplete(request: ChannelRequest<Any?>) {
        // Stays empty unless the closed-conversation branch finds the stored chat, which sets it
        // to that chat's chid before it reaches startChat.
        val newChatId = Ref.ObjectRef<String>()
        if (request.isNetworkRetry) {
            if (ChatSessionState.isConnected()) {
                LaunchChatCoroutine.startChat(
                    conversationId, successCallback, failureCallback,
                    activity, message, department, newChatId
                )
            } else {
                LaunchChatCoroutine.resolveCallbacks(
                    successCallback, failureCallback, conversationId,
                    ApiError.NO_INTERNET
                )
                MobilistenUtil.showToast(R.string.livechat_common_nointernet)
            }
            return
        }

        var sameChat: SalesIQChat? = null
        var isSameChat = false

        // If no stored chat matches chatId, or its status is neither 3 nor 4, control falls
        // through and CONVERSATION_CLOSED is reported as is.
        if (request.error == ApiError.CONVERSATION_CLOSED) {
            LiveChatUtil.getChatWithAnyId(chatId)?.apply {
                sameChat = this
                newChatId.element = this.chid
                isSameChat = status == 4 || status == 3
            }

            if (isSameChat) {
                if (LiveChatUtil.isMultipleChatsDisabled()) {
                    val chatIds = LiveChatUtil.getAllOpenChatIds()
                    // With multiple chats disabled, the reopen is blocked only while some chat is
                    // open; with none open the reopen checks continue.
                    if (chatIds.isNotEmpty()) {
                        LaunchChatCoroutine.resolveCallbacks(
                            successCallback, failureCallback, conversationId,
                            ApiError.MULTIPLE_CHATS_RESTRICTED
                        )
                        return
                    }
                }
                if (LiveChatUtil.isReopenEnabled()) {
                    // Unlike the other startChat calls, this one also passes the found chat.
                    LaunchChatCoroutine.startChat(
                        conversationId, successCallback, failureCallback,
                        activity, message, department, newChatId, sameChat
                    )
                } else {
                    LaunchChatCoroutine.resolveCallbacks(
                        successCallback, failureCallback,
                        conversationId, ApiError.REOPEN_DISABLED
                    )
                }
                return
            }
        } else if (request.error == ApiError.RESTART_REQUIRED) {
            LaunchChatCoroutine.resolveCallbacks(
                successCallback, failureCallback, conversationId,
                ApiError.RESTART_REQUIRED
            )
            LaunchChatCoroutine.startChat(
                conversationId, successCallback,
                failureCallback, activity, message, department, newChatId
            )
            return
        }
        // The !! means a request that reaches here with no error throws instead of reporting.
        LaunchChatCoroutine.resolveCallbacks(
            successCallback, failureCallback, conversationId, request.error!!
        )
    }
}
