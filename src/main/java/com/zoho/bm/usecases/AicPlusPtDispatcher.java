/*
 * A Function1 that either posts an input type to a chat controller or hands a dismissal result to
 * an AicPlusPtFragment, returning Unit in both cases.
 */
package com.zoho.bm.usecases;

import com.zoho.bm.chat.InputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.aicplus.pt.ui.AicPlusPtFragment;

/**
 * Kind 0 expects a ChatController2 target and an InputType argument. Any other kind expects a
 * fragment and a Boolean.
 */
public final class AicPlusPtDispatcher implements Function1 {

    public final Object target;

    public final int kind;

    public AicPlusPtDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatController2 viewModel = (ChatController2) this.target;
                InputType inputType = (InputType) obj;
                // postValue hands the value to the main thread, so this branch may be called from
                // any thread, and observers see the value only after the main thread runs it.
                viewModel.getInputTypeSource().postValue(inputType);
                return Unit.INSTANCE;
            default:
                AicPlusPtFragment.onDismissResult((AicPlusPtFragment) this.target, (Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
