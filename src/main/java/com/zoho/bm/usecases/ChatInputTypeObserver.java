/*
 * Recomputes the merged input type in a MediatorLiveData each time a source emits, using the new
 * value and the controller's two input-type LiveData.
 */
package com.zoho.bm.usecases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zoho.bm.chat.InputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatInputTypeObserver implements Function1 {

    public final ChatController2 viewModel;

    public final MediatorLiveData liveData;

    public ChatInputTypeObserver(ChatController2 viewModel, MediatorLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChatController2 chatActionHandler = this.viewModel;
        LiveData liveData = chatActionHandler.getInputTypeLiveData();
        InputType inputType = (InputType) obj;
        // If either the new value or inputTypeLiveData is NOTHING, the mediator keeps its old
        // value.
        if (inputType == InputType.NOTHING || liveData.getValue() == InputType.NOTHING) {
            return Unit.INSTANCE;
        }
        Object value = chatActionHandler.getInputTypeSource().getValue();
        InputType inputType2 = InputType.ENTER_INPUT;
        // ENTER_INPUT is kept only when inputTypeSource and inputTypeLiveData both hold it; for
        // example, ENTER_INPUT with TAP_TO_CHAT gives TAP_TO_CHAT. setValue must be called on the
        // main thread.
        this.liveData.setValue((value == inputType2 && liveData.getValue() == inputType2) ? inputType2 : InputType.TAP_TO_CHAT);
        return Unit.INSTANCE;
    }
}
