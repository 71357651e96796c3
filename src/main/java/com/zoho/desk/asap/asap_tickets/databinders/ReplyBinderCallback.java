/*
 * Builds a one-argument callback whose kind picks the branch. Kind 0 passes a Boolean and the
 * reply binder to TicketReplyBinder.onCmbCcValidityCallback$lambda$3. Kind 1 treats the target as
 * a Function1 and calls it. Any other kind goes to yg8.g with a ZMActivity.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.qu1;
import us.zoom.proguard.yg8;
import us.zoom.uicommon.activity.ZMActivity;

public final class ReplyBinderCallback implements Function1 {
    public final int kind;

    public final Object target;

    public ReplyBinderCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TicketReplyBinder.onCmbCcValidityCallback$lambda$3((TicketReplyBinder) this.target, (Boolean) obj);
            case 1:
                ((Function1) this.target).invoke(obj);
                return Unit.INSTANCE;
            default:
                return yg8.g((ZMActivity) this.target, (qu1) obj);
        }
    }
}
