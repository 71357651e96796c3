/*
 * Presents an upstream Flow as a Flow of message lists. Collection runs the upstream through a
 * LayoutFilterCollector that wraps the downstream collector, so every emission passes that
 * collector before reaching the caller.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatFlowWrapper implements Flow<List<Message>> {
    public final Flow upstream;

    public ChatFlowWrapper(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new LayoutFilterCollector(collector), continuation);
        // If the upstream suspends, the suspension marker is returned so the coroutine can resume
        // later. Otherwise collection has finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
