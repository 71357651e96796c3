/*
 * Wraps an upstream flow so that each collector is handed to it through a LayoutFilterCollector2
 * wrapper, which sits between the upstream emissions and the downstream collector.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatFlowCollector implements Flow<List<Message>> {
    public final Flow upstream;

    public ChatFlowCollector(Flow flow3) {
        this.upstream = flow3;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        final Flow flow3 = this.upstream;
        Object collect = flow3.collect(new LayoutFilterCollector2(flowCollector), continuation);
        // The suspension marker is passed through unchanged so the coroutine can resume later; any
        // completed result is reported as Unit.
        return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
    }
}
