/*
 * Wraps a target in a one-argument callback whose kind selects one of four static handlers. Kind 0
 * sends a conversation load failure to TicketConversationBinder.onListDataLoadFailed$lambda$1.
 * Kind 1 passes an Integer to ZappCallBackUIImpl.P, kind 2 goes to IMCommChatListFragment.a0, and
 * every other kind goes to ZmMeetingUISink.F0.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ai4;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;
import us.zoom.zapp.jni.common.OnItemSelectCallback;
import us.zoom.zapp.jni.common.ZappCallBackUIImpl;
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment;

public final class TicketConversationCallback implements Function1 {
    public final int kind;

    public final Object target;

    public TicketConversationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The binder comes from the target and the exception is the only input, so no
                // stored callback takes part here.
                return TicketConversationBinder.onListDataLoadFailed$lambda$1((TicketConversationBinder) this.target, (ZDPortalException) obj);
            case 1:
                // The Integer is passed boxed, so a null reaches P unchanged.
                return ZappCallBackUIImpl.P((OnItemSelectCallback) this.target, (Integer) obj);
            case 2:
                return IMCommChatListFragment.a0((IMCommChatListFragment) this.target, (ai4) obj);
            default:
                return ZmMeetingUISink.F0((ui2) this.target, (vo2) obj);
        }
    }
}
