/*
 * Syncs the message transcript for the chat held in chatRef, passing its convID, chid and rchatid
 * along with the response's conversation id and the Bottom sync type. chatRef.element and its chid
 * must already be set, as ChatLookupSuspendLambda does, or the !! operators throw
 * NullPointerException.
 */
package app.media.conversation

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class TranscriptSyncSuspendLambda(
    private val mediaSyncManager: MediaSyncManager,
    private val chatRef: Ref.ObjectRef<SalesIQChat?>,
    private val mediaResponse: MediaResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mediaSyncManager.messagesRepository.value.syncTranscript(chatRef.element?.convID, mediaResponse.conversationId, chatRef.element!!.chid!!, chatRef.element?.rchatid, null, null, null, false, SyncMessagesTranscriptUseCase.MessageSyncType.Bottom, true, false)
    }
}
