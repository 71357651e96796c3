/*
 * Builds a one-argument callback whose kind decides the target's role. Kind 0 reports a department
 * fetch failure by passing the concurrent dispatcher group and the ZDPortalException to
 * TicketFilterBinder.invokeDepartmentsFailure$lambda$3. Any other kind sends a Boolean with the
 * x_2 target to ZappCallBackUIImpl.D.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.jvm.functions.Function1;

import us.zoom.zapp.jni.common.ZappCallBackUIImpl;
import us.zoom.zapp.jni.common.x_2;

public final class FilterCallback implements Function1 {
    public final int kind;

    public final Object target;

    public FilterCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ASAPDispatcherGroup concurrentTaskGroup = (ASAPDispatcherGroup) this.target;
                return TicketFilterBinder.invokeDepartmentsFailure$lambda$3(concurrentTaskGroup, (ZDPortalException) obj);
            default:
                // A null Boolean is passed through as it is, since no unboxing happens here.
                return ZappCallBackUIImpl.D((x_2) this.target, (Boolean) obj);
        }
    }
}
