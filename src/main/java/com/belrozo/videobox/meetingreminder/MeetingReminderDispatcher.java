/*
 * Dispatches a single-argument callback to one of three static handlers. The handler is chosen by
 * the id given at construction and receives the stored target and the call's argument.
 */
package com.belrozo.videobox.meetingreminder;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase.AiInterpreterStatusUseCaseImpl;
import us.zoom.proguard.AiInterpreterDualModeState;
import us.zoom.proguard.AiInterpreterStatus;
import us.zoom.proguard.NetworkResult2;
import us.zoom.zphone.zpbx.ui.p2t.PhoneTabPTTFragment;

public final class MeetingReminderDispatcher implements Function1 {

    public final int id;

    public final Object target;

    public MeetingReminderDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any id other than 0 or 1 takes the default branch, and a target or argument of the wrong
        // type raises ClassCastException at the cast.
        switch (this.id) {
            case 0:
                return MeetingReminderReceiver.onSendStarted((MeetingReminderReceiver) this.target, (NetworkResult2) obj);
            case 1:
                return AiInterpreterStatusUseCaseImpl.notifyDualModeListener((AiInterpreterDualModeState) this.target, (AiInterpreterStatus) obj);
            default:
                return PhoneTabPTTFragment.onShowGuideChanged((PhoneTabPTTFragment) this.target, (Boolean) obj);
        }
    }
}
