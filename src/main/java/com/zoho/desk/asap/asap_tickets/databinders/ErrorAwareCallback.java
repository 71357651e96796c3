/*
 * Wraps a target as a one-argument handler keyed by kind. Kind 0 treats the target as the
 * dispatcher group of a ticket-fields fetch and hands it, with the ZDPortalException, to
 * AddEditTicketBinder.fetchTicketFieldsErrorHandler$lambda$0. Any other kind passes a ZappContext
 * and the incoming value to ZappUIComponent.a0.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.jb_2;
import us.zoom.zapp.fragment.ZappUIComponent;
import us.zoom.zapp.protos.ZappProtos;

public final class ErrorAwareCallback implements Function1 {
    public final int kind;

    public final Object target;

    public ErrorAwareCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ASAPDispatcherGroup componentTaskGroup = (ASAPDispatcherGroup) this.target;
                // Only the group and the exception reach the handler; no binder is held here.
                return AddEditTicketBinder.fetchTicketFieldsErrorHandler$lambda$0(componentTaskGroup, (ZDPortalException) obj);
            default:
                return ZappUIComponent.a0((ZappProtos.ZappContext) this.target, (jb_2) obj);
        }
    }
}
