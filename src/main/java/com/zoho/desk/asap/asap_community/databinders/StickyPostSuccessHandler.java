package com.zoho.desk.asap.asap_community.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * One Function0 shared by two call sites; kind chooses the branch and decides how target is cast.
 */
public final class StickyPostSuccessHandler implements Function0 {
    public final int kind;
    public final Object target;

    public StickyPostSuccessHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                TopicDetailsBinder binder = (TopicDetailsBinder) this.target;
                binder.togglePlayAndPause(false, false, binder.getUiHandler());
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so target must then be a MutableState.
            default:
                ((MutableState) this.target).setValue("no");
                return Unit.INSTANCE;
        }
    }
}
