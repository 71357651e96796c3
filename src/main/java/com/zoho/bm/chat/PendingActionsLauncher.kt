/*
 * Collects the queue's request channel with a SessionCollector until cancelled. It then calls
 * onRequestSuspended for each request still in the pending list, each on its own IO coroutine.
 */
package com.zoho.bm.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class PendingActionsLauncher(private val owner: RequestQueue) {

    suspend fun launchPending(scope: CoroutineScope) {

        // Collecting only ends by cancellation; every queued request is then notified.
        try {
            owner.requestChannel.collect(SessionCollector(owner))
        } catch (e: CancellationException) {
        }

        owner.pending.forEach {

            // A new IO scope is used, so these launches still start although the collecting
            // coroutine was cancelled.
            CoroutineScope(Dispatchers.IO).launch {
                it.onRequestSuspended()
            }
        }
    }

}
