package com.zoho.desk.asap.asap_community.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * One Function0 shared by two call sites; $id chooses the branch and decides how $sponsor is cast.
 */
public final class StickyPostSuccessHandler implements Function0 {
    public final int $id;
    public final Object $sponsor;

    public StickyPostSuccessHandler(Object obj, int i) {
        this.$id = i;
        this.$sponsor = obj;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                TopicDetailsBinder binder = (TopicDetailsBinder) this.$sponsor;
                binder.togglePlayAndPause(false, false, binder.getUiHandler());
                return Unit.INSTANCE;
            // Every $id other than 0 lands here, so $sponsor must then be a MutableState.
            default:
                ((MutableState) this.$sponsor).setValue("no");
                return Unit.INSTANCE;
        }
    }
}
