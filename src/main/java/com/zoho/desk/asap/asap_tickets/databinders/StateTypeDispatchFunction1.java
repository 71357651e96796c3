/*
 * Maps one argument through a static handler chosen by mode, capturing nothing besides the mode
 * itself. Mode 0 sends a ZPUIStateType to TicketConversationBinder.ignoreFailState, and any other
 * mode sends a ConfInstKey to ZmMeetingLifecycleMgr.resolveDefaultState, returning that handler's
 * result.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.lifecycle.ZmMeetingLifecycleMgr;
import us.zoom.proguard.ConfInstKey;

public final class StateTypeDispatchFunction1 implements Function1 {
    public final int mode;

    public StateTypeDispatchFunction1(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return TicketConversationBinder.ignoreFailState((ZPlatformUIProtoConstants.ZPUIStateType) obj);
            default:
                return ZmMeetingLifecycleMgr.resolveDefaultState((ConfInstKey) obj);
        }
    }
}
