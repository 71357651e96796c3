package com.zoho.desk.asap.asap_community.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableState2;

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
                return TopicDetailsBinder.pauseSpeechOnClick((TopicDetailsBinder) this.$sponsor);
            // Every $id other than 0 lands here, so $sponsor must then be a MutableState2.
            default:
                ((MutableState2) this.$sponsor).setValue("no");
                return Unit.INSTANCE;
        }
    }
}
