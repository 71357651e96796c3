/*
 * Runs queued suspend requests on an IO coroutine scope. enqueue records a request in pending and
 * emits it to a shared flow that the scope collects. A request that completes is removed from
 * pending, and one that throws stays there. Because collection uses collectLatest, a new emission
 * cancels a request still running, and that request also stays pending.
 */
package com.zoho.bm.chat

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

class RequestQueue(parentContext: Job){
    /**
     * With replay 0 and this buffer, tryEmit does not fail for lack of room, but a request emitted
     * while no collector is subscribed is held only in pending.
     */
    val requestChannel = MutableSharedFlow<Request>(extraBufferCapacity = Int.MAX_VALUE)

    val pending: MutableList<Request> = CopyOnWriteArrayList()

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the scope.
     */
    internal val scope  = CoroutineScope(Dispatchers.IO + parentContext + SupervisorJob())

    init{
        scope.launch {
            requestChannel.collectLatest {
                processRequest(it)
            }
        }
    }

    /**
     * Queues a request under its id; what the request throws also goes to onError.
     */
    fun enqueue(id: String, onSuccess: suspend () -> Any?, onError: (Exception) -> Unit) {
        // The wrapper passes a thrown Exception to onError and rethrows it, so processRequest
        // still sees the failure; the suspension callback does nothing.
        val request = Request(id, { try { onSuccess() } catch (e: Exception) { onError(e); throw e } }, {})
        pending += request
        requestChannel.tryEmit(request)
    }

    // Runs a request; a failed one is kept as pending
    suspend fun processRequest(request: Request) {
            try {
                request.onRequestSuccess()
                pending.remove(request)

            } catch (e: Exception) {
                // enqueue already added the request, so this check keeps it from being listed
                // twice.
                if (request !in pending) pending.add(request)
            }
    }
}
