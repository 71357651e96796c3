/*
 * Turns a callback-driven background lookup into a suspend step. Invoke builds a task with the AV
 * and CV UIDs and the conversation id, submits it, and suspends until the task's callback runs.
 * The callback loads the chat for that conversation into the shared chatRef, which
 * TranscriptSyncSuspendLambda later reads, and then resumes the coroutine.
 */
package app.media.conversation

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.utils.LiveChatUtil
import f10.o0_2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import tasks.AudioViewHolder

class ChatLookupSuspendLambda(
    private val mediaResponse: MediaResponse,
    private val chatRef: Ref.ObjectRef<SalesIQChat?>,
    private val mediaSyncManager: MediaSyncManager
) : suspend (o0_2) -> Unit {
    override suspend fun invoke(p1: o0_2) {
        // Suspends until the background task has looked up the chat for the conversation
        suspendCoroutine<Unit> { continuation ->
            val callback = ChatLookupCallback(chatRef, mediaSyncManager, mediaResponse, continuation)
            val task = AudioViewHolder(
                LiveChatUtil.getAVUID(),
                LiveChatUtil.getCVUID(),
                callback
            ).also {
                // The id is set before submission so that the task already holds it when the
                // executor runs it.
                it.conversationId = mediaResponse.conversationId
            }
            LiveChatUtil.submitTaskToExecutorServiceSafely(task)
        }
    }

    // Stores the chat found for the conversation and resumes the waiting coroutine
    class ChatLookupCallback(
        private val chatRef: Ref.ObjectRef<SalesIQChat?>,
        private val mediaSyncManager: MediaSyncManager,
        private val mediaResponse: MediaResponse,
        private val continuation: kotlin.coroutines.Continuation<Unit>,
    ) : (Boolean?) -> Unit {
        override fun invoke(p1: Boolean?) {
            val chat = mediaSyncManager.chatRepository().getChatFromConversationId(mediaResponse.conversationId)
            chatRef.element = chat
            // A second resume throws IllegalStateException, so the callback must run only once; if
            // it is not called, the coroutine stays suspended.
            continuation.resume(Unit)
        }
    }
}
