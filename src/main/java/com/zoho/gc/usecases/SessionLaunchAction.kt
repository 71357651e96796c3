/*
 * Starts loading the session's last message in a new child coroutine of the given scope and
 * returns without waiting for it.
 */
package com.zoho.gc.usecases

import com.zoho.gc.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionLaunchAction(private val repository: ChatMessageUseCase, private val session: ZDGCSessionEntity) {
    suspend operator fun invoke(scope: CoroutineScope){
        scope.launch {
            LastMessageLoader(repository, session)()
        }
    }
}
