/*
 * Opens a chat screen for a chat request and wires up its result callbacks. When an activity is
 * present, invoke asks ConversationRepository.openChat to open the chat and passes an
 * OpenChatCallback that carries every constructor value; when it is absent, both callbacks fail
 * with GENERIC. The companion's resolveCallbacks posts an error to the callbacks and then clears
 * the ongoing context for the key. startChat registers the callbacks under either the conversation
 * id or the acknowledgement key, then launches ChatActivity.
 */
package app.chatstart

import android.app.Activity
import android.content.Intent
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.ui.activities.ChatActivity
import kotlin.jvm.internal.Ref
import clock.TimeProvider
import callback.ResultCallback
import result.ApiError

internal class LaunchChatCoroutine(
    private val activity: Activity?,
    private val key: String,
    private val department: Channel.Department?,
    private val question: String?,
    private val conversationCallback: ResultCallback<SalesIQConversation>?,
    private val visitorChatCallback: ResultCallback<VisitorChat>?,
    private val message: String
) {

    suspend operator fun invoke() {
        TimeProvider.currentTimeMillis()
        // Without an activity no screen can be started, so the request fails at once through
        // resolveCallbacks.
        if (activity != null) {
            // flagA is passed as false, and deptId is null when no department was given.
            ConversationRepository.openChat(
                acknowledgmentKey = key,
                flagA = false,
                deptId = department?.id,
                onResult = OpenChatCallback(
                    question,
                    key,
                    conversationCallback,
                    visitorChatCallback,
                    activity,
                    message,
                    department
                )
            )
        } else {
            resolveCallbacks(
                conversationCallback,
                visitorChatCallback,
                key,
                ApiError.GENERIC
            )
        }
    }

    companion object {

        fun resolveCallbacks(
            conversationCallback: ResultCallback<SalesIQConversation>?,
            visitorChatCallback: ResultCallback<VisitorChat>?,
            key: String,
            error: ApiError
        ) {
            // Each non-null callback gets the same error, and the context is cleared even when
            // both callbacks are null.
            conversationCallback?.apply {
                ResultPoster.dispatch(error, this)
            }
            visitorChatCallback?.apply {
                ResultPoster.dispatch(error, this)
            }
            ConversationRepository.clearOngoingContext(key)
        }

        fun startChat(
            key: String,
            conversationCallback: ResultCallback<SalesIQConversation>?,
            visitorChatCallback: ResultCallback<VisitorChat>?,
            activity: Activity,
            question: String?,
            department: Channel.Department?,
            chidValue: Ref.ObjectRef<String?>,
            shouldReopenB: Boolean = false,
            chatCreate: SalesIQChat? = null,
            shouldValidate: Boolean = true
        ) {

            // chatId is null when chatCreate is null or has no convID, which sends registration
            // down the key branch.
            val chatId = chatCreate?.convID

            // Map response keys
            if (shouldValidate) {
                // Once a conversation id exists it takes the place of the acknowledgement key in
                // the ongoing set; for example, key ack1 and convID c9 leave only c9 tracked, with
                // both callbacks stored under c9.
                if (chatId != null) {
                    if (ConversationRepository.ongoingConversationIds().contains(key)) {
                        ConversationRepository.ongoingConversationIds().remove(key)
                    }
                    ConversationRepository.ongoingConversationIds().add(chatId)

                    // map chatId to callbacks
                    conversationCallback?.let {
                        ConversationRepository.conversationCallbacks()[chatId] = it
                    }
                    visitorChatCallback?.let {
                        ConversationRepository.visitorChatCallbacks()[chatId] = it
                    }
                } else {
                    // no conversation id yet, register callbacks under the acknowledgement key
                    conversationCallback?.let {
                        ConversationRepository.conversationCallbacks()[key] = it
                    }
                    visitorChatCallback?.let {
                        ConversationRepository.visitorChatCallbacks()[key] = it
                    }
                }
            }
            // The intent is built whether or not anything was registered; with shouldValidate
            // false, no callback is mapped to this chat.
            val intent = Intent(activity, ChatActivity::class.java).apply {
                if (shouldReopenB) putExtra("should_reopen_chat", true)

                putExtra("is_from_start_chat", true)
                putExtra("question", question)

                department?.let {
                    putExtra("department_id", it.id)
                    putExtra("department_name", it.name)
                }
                // A non-null chatCreate always supplies its convID as acknowledgement_key, even a
                // null one, while chid prefers chatCreate.chid and falls back to convID.
                if (chatCreate != null) {
                    putExtra("acknowledgement_key", chatCreate.convID)
                    putExtra("chid", chatCreate.chid ?: chatCreate.convID)
                } else {
                    putExtra("acknowledgement_key", key)
                    // Without chatCreate, chid comes from chidValue and falls back to key, so an
                    // empty ref yields a chid equal to key.
                    putExtra("chid",chidValue.element ?: key)
                }
                putExtra("mode", "SINGLETASK")

                // Assigning flags replaces any earlier flags rather than adding to them, leaving
                // only FLAG_ACTIVITY_NEW_TASK set.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }
    } // end of companion object

} // end of class LaunchChatCoroutine
