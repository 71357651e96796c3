package com.zoho.desk.conversation.chat.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorWrapper implements i10.g_2 {

    public final i10.g_2 upstream;
    public final ChatViewModel2 chatHolder;

    public FlowCollectorWrapper(i10.g_2 upstream, ChatViewModel2 chatHolder) {
        this.upstream = upstream;
        this.chatHolder = chatHolder;
    }

    @Override
    public final Object collect(i10.h_2 flowCollector, Continuation continuation) {
        // Every collect call wraps the downstream collector with chatHolder before delegating
        // upstream.
        ChatMessageFlowCollector collector = new ChatMessageFlowCollector(flowCollector, this.chatHolder);
        Object result = upstream.collect(collector, continuation);
        // The suspension marker must be returned unchanged so the caller suspends. Any other
        // result means collection finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
