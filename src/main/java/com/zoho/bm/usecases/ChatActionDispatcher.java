/*
 * A Function1 whose kind picks one of four actions on the stored target. Kind 0 posts an input
 * type to the controller's combinedChatLiveData. Kind 1, kind 2 and any other value pass the
 * target and the argument to static helpers on other screens and return their result.
 */
package com.zoho.bm.usecases;

import com.zoho.bm.chat.InputType;

import java.util.List;

import events.PageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;
import us.zoom.proguard.t22;
import us.zoom.zimmsg.draft.MMDraftsScheduleFragment;
import us.zoom.zphone.zpbx.ui.SipEmergencyAutomationActivity;

public final class ChatActionDispatcher implements Function1 {

    public final Object target;

    public final int kind;

    public ChatActionDispatcher(Object obj, int kind) {
        this.target = obj;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 takes the default branch, so the target and argument must
        // then fit the casts of that branch.
        switch (this.kind) {
            case 0:
                ((ChatController2) this.target).combinedChatLiveData.postValue((InputType) obj);
                return Unit.INSTANCE;
            case 1:
                return ZmPreMeetingListElementUI.U((String) this.target, (PageEvent) obj);
            case 2:
                return MMDraftsScheduleFragment.S8((MMDraftsScheduleFragment) this.target, (List) obj);
            default:
                return SipEmergencyAutomationActivity.b0((SipEmergencyAutomationActivity) this.target, (t22) obj);
        }
    }
}
