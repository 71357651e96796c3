/*
 * Adapts a stored target into a one-argument callback, with kind choosing the branch. Kind 0
 * passes the binder and a Boolean to onChipListChanged$lambda$2, and every other kind goes to
 * ZmMeetingUISink.y0. The casts throw ClassCastException when the target or the argument has
 * another type.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class AddEditTicketBooleanCallback implements Function1 {
    public final int kind;

    public final Object target;

    public AddEditTicketBooleanCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AddEditTicketBinder.onChipListChanged$lambda$2((AddEditTicketBinder) this.target, (Boolean) obj);
            default:
                return ZmMeetingUISink.y0((ui2) this.target, (vo2) obj);
        }
    }
}
