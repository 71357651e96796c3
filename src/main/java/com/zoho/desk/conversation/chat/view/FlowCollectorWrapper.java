/*
 * A Flow of paging data that wraps an upstream flow. Each collect call wraps the downstream
 * collector in a new ChatMessageFlowCollector together with the ChatViewModel2, then collects the
 * upstream into that wrapper. Items therefore reach the caller only after passing through the
 * wrapper, and a fresh wrapper is made for every collection.
 */
package com.zoho.desk.conversation.chat.view;

import androidx.paging.PagingData;
import com.zoho.desk.conversation.chat.NewChatModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow<PagingData<NewChatModel>> {

    public final Flow upstream;
    public final ChatViewModel2 chatHolder;

    public FlowCollectorWrapper(Flow upstream, ChatViewModel2 chatHolder) {
        this.upstream = upstream;
        this.chatHolder = chatHolder;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ChatMessageFlowCollector collector = new ChatMessageFlowCollector(flowCollector, this.chatHolder);
        Object result = upstream.collect(collector, continuation);
        // If the upstream collect suspends, the COROUTINE_SUSPENDED marker has to be returned
        // unchanged so the coroutine can resume later. Any other result means collection finished,
        // so Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
