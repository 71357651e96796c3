/*
 * Ends the stored chat session through the ticket repository and reports a failure to
 * owner.handleError; on success it launches ClearSessionLambda on a new IO-dispatcher scope.
 */
package com.zoho.bm.usecases

import coroutines.CoroutineLauncher
import coroutines.CoroutineScopeFactory

class LoadSessionLambda(
    val owner: ChatController2
) {
    suspend operator fun invoke() {
        val session = owner.sessionStore.session ?: return
        val endChatResult = owner.ticketRepository.endChatSafely(session)
        if (endChatResult.isFailure) {
            val exception = endChatResult.exceptionOrNull()
            if (exception != null) {
                owner.handleError(exception)
            }
        } else {
            // The store is read again here, so nothing is cleared if the session was removed in
            // the meantime.
            owner.sessionStore.session?.let { endedSession ->
                CoroutineLauncher.launch(CoroutineScopeFactory.create(owner.ioDispatcher), null, null, ClearSessionLambda(owner, endedSession), 3)
            }
        }
    }
}
