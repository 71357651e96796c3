/*
 * Collects requests from a flow for a RequestQueue. Each emitted request is removed from the
 * queue's pending collection and then processed.
 */
package com.zoho.bm.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final RequestQueue owner;

    public SessionCollector(RequestQueue owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object request, Continuation continuation) {
        RequestQueue queue = owner;

        queue.getPending().remove((Request) request);

        Object processRequest = queue.processRequest((Request) request, continuation);

        // COROUTINE_SUSPENDED is passed through so the caller suspends until processRequest
        // resumes it; any other result means processing finished.
        if (processRequest == CoroutineSingletons.COROUTINE_SUSPENDED)
            return processRequest;
        else
            return Unit.INSTANCE;
    }

}
