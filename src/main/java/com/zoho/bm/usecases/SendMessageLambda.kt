/*
 * Stops a message's upload and skips it through the attachment repository, then either reports the
 * error or syncs.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope

internal class SendMessageLambda(internal val owner: ChatController2, internal val message: Message, internal val sessionEntity: ZDGCSessionEntity?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The upload is stopped before skipMessage, so both do not act on the message at once.
        owner.stopUpload(message)
        val r = owner.attachmentRepository.skipMessage(message, sessionEntity)
        // A failure goes to handleError. Success with a non-null value triggers syncIfNeeded, and
        // success with null does nothing.
        if (r.isFailure) {
            r.exceptionOrNull()?.let { owner.handleError(it) }
        } else if (r.getOrNull() != null) {
            owner.syncIfNeeded()
        }
    }
}
