/*
 * Runs an UploadAttachmentLambda inside one Room transaction on the owner's chat database. The
 * session, chat, message, session id, params, continuation and blocked flag are passed along to
 * it.
 */
package com.zoho.bm.usecases

import androidx.room.withTransaction
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message
import kotlin.coroutines.Continuation

class SessionUpdateLambda(
    private val session: ZDGCSessionEntity,
    private val owner: AttachmentService,
    private val chat: Chat,
    private val message: Message,
    private val sessionId: String,
    private val params: HashMap<String, Any>,
    private val continuation: Continuation<Unit>,
    private val isBlocked: Boolean
) {
    suspend fun invokeSuspend() {
        // The !! throws if chatDb is null, before any transaction starts.
        owner.chatDb!!.withTransaction(UploadAttachmentLambda(session, owner, chat, message, sessionId, params, null, continuation, isBlocked))
    }
}
