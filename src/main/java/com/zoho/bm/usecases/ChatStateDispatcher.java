/*
 * A Function1 whose kind picks the work. Kind 0 recomputes a merged input type into a
 * MediatorLiveData, kind 1 records a bound state for a key and fires the holder's callback, and
 * other kinds forward to StopAICompanionUIKt.n.
 */
package com.zoho.bm.usecases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zoho.bm.chat.InputType;

import binding.BindingStateHolder;
import events.PageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.aicplus.conf.newflow.StopAICompanionUIKt;

public final class ChatStateDispatcher implements Function1 {

    public final Object first;

    public final Object second;

    public final int kind;

    public ChatStateDispatcher(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatController2 viewModel = (ChatController2) this.first;
                MediatorLiveData livedData = (MediatorLiveData) this.second;
                InputType it2 = (InputType) obj;
                LiveData liveData = viewModel.inputTypeSource;
                // Same merge as ChatInputTypeObserver with the roles swapped: here inputTypeSource
                // and the new value are the ones checked for NOTHING, and either one being NOTHING
                // leaves the mediator unchanged.
                if (liveData.getValue() != InputType.NOTHING && it2 != InputType.NOTHING) {
                    Object value = liveData.getValue();
                    InputType inputType = InputType.ENTER_INPUT;
                    // ENTER_INPUT results only when inputTypeSource and inputTypeLiveData both
                    // hold it; ENTER_INPUT with TAP_TO_CHAT yields TAP_TO_CHAT.
                    livedData.setValue((value == inputType && viewModel.inputTypeLiveData.getValue() == inputType) ? inputType : InputType.TAP_TO_CHAT);
                }
                return Unit.INSTANCE;
            case 1:
                BindingStateHolder holder = (BindingStateHolder) this.first;
                String key = (String) this.second;
                Boolean isBound = (Boolean) obj;
                // The state is stored before the callback runs, so onBound already sees it. False
                // values are stored too but fire nothing, and a null argument throws when it is
                // unboxed below.
                holder.boundStates.put(key, isBound);
                if (isBound.booleanValue()) {
                    Function0<Unit> function0 = holder.onBound;
                    // onBound may be unset; in that case a true state is only recorded.
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                return StopAICompanionUIKt.n((String) this.first, (String) this.second, (PageEvent) obj);
        }
    }
}
