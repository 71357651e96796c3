/*
 * Runs one message sync on ChatController2 each time it is invoked, passing 0 and 50.
 */
package com.zoho.bm.usecases

import kotlinx.coroutines.CoroutineScope

internal class PollDelayLambda2(
    private val repository: ChatController2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.syncMessages(
            0L,
            50L
        )
    }

}
