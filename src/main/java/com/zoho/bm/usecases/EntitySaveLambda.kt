/*
 * Starts collecting the last message for a session entity without waiting for it to finish.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EntitySaveLambda(internal val owner: ChatMessageSender, internal val sessionEntity: ZDGCSessionEntity?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launched as a child of the given scope, so invoke returns at once and cancelling that
        // scope also cancels the collection.
        scope.launch(block = LastMessageCollector(owner, sessionEntity))
    }
}
