/*
 * Runs the owner's initChat as a suspend call; the scope parameter is ignored.
 */
package com.zoho.gc.usecases

import kotlinx.coroutines.CoroutineScope

internal class ScheduledTaskLambda(private val owner: ChatActionUseCase) {
    suspend operator fun invoke(scope: CoroutineScope)  {
        owner.initChat()
    }
}
