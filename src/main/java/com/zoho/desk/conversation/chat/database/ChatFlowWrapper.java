package com.zoho.desk.conversation.chat.database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that routes every upstream value through a LayoutFilterCollector before it reaches the
 * given collector.
 */
public final class ChatFlowWrapper implements i10.g_2 {
    public final i10.g_2 upstream;

    public ChatFlowWrapper(i10.g_2 flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(i10.h_2 collector, Continuation continuation) {
        Object collect = this.upstream.collect(new LayoutFilterCollector(collector), continuation);
        // The suspension marker must be returned unchanged so that the coroutine can resume. Any
        // other result means collection has finished.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
