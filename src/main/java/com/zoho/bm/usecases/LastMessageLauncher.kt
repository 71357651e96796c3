/*
 * Launches a coroutine in the given scope that watches the session's latest message in the
 * uploader's data store. Each emission runs ChatTransferStateLambda, and a newer emission cancels
 * any run still unfinished.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LastMessageLauncher(
    val uploader: ConversationSyncUseCase,
    private val sessionEntity: ZDGCSessionEntity
) {

     operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            val lastMessageFlow = uploader.chatDataStore.getLastMessage(sessionEntity.sessionId, uploader.appId)
            lastMessageFlow.collectLatest { messages -> ChatTransferStateLambda(uploader)(messages) }
        }
    }

}
