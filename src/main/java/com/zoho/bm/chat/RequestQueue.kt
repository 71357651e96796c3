package com.zoho.bm.chat

import f10.x2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RequestQueue(parentContext: x2_2){
    /**
     * An unbounded extra buffer means emit never suspends for space.
     */
    internal val requestChannel = MutableSharedFlow<Request>(extraBufferCapacity = Int.MAX_VALUE)

    internal val pending = mutableListOf<Request>()

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope.
     */
    internal val scope  = CoroutineScope(Dispatchers.IO + parentContext + SupervisorJob())

    init{
        scope.launch {
            // collectLatest cancels a request still running when a newer one arrives. The
            // CancellationException is an Exception, so that request also lands in pending.
            requestChannel.collectLatest {
                processRequest(it)
            }
        }
    }

    // Runs a request; a failed one is kept as pending
    private suspend fun processRequest(request: Request) {
            try {
                request.onRequestSuccess()

            } catch (e: Exception) {
                pending.add(request)
            }
    }
}
