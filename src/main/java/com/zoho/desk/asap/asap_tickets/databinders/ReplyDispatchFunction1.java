/*
 * Sends one argument to one of three handlers chosen by mode, around one captured target. Mode 0
 * reports a ZDPortalException through TicketReplyBinder.onSendActionError. Mode 1 hands a
 * PageEvent to AvatarCreateEsHelper.onPageEvent with an AvatarCreateEsState. Any other value
 * applies a ParentFragmentState to a ZMActivity.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import page.PageEvent;
import us.zoom.proguard.AvatarCreateEsHelper;
import us.zoom.proguard.AvatarCreateEsState;
import us.zoom.proguard.FragmentStateHelper;
import us.zoom.proguard.ParentFragmentState;
import us.zoom.uicommon.activity.ZMActivity;

public final class ReplyDispatchFunction1 implements Function1 {
    public final int mode;
    public final Object target;

    public ReplyDispatchFunction1(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mode of 2, or any value other than 0 and 1, takes the default branch.
        switch (this.mode) {
            case 0:
                return TicketReplyBinder.onSendActionError((TicketReplyBinder) this.target, (ZDPortalException) obj);
            case 1:
                return AvatarCreateEsHelper.onPageEvent((AvatarCreateEsState) this.target, (PageEvent) obj);
            default:
                return FragmentStateHelper.applyFragmentState((ZMActivity) this.target, (ParentFragmentState) obj);
        }
    }
}
