/*
 * Passes each last-message emission for the session to SetLastMessageLambda, which cancels an
 * unfinished handler when a newer one arrives.
 */
package com.zoho.gc.usecases

import com.zoho.gc.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.flow.collectLatest

class LastMessageLoader(private val repository: ChatMessageUseCase, private val session: ZDGCSessionEntity) {
    suspend operator fun invoke(){
        val lastMessageFlow = repository.chatDataStore.getLastMessage(session.sessionId, repository.appId)
        // This call suspends for as long as the flow keeps emitting.
        lastMessageFlow.collectLatest { SetLastMessageLambda(repository)(it) }
    }
}
