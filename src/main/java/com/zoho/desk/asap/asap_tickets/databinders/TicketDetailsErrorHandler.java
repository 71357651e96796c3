/*
 * Builds a one-argument callback keyed by kind. Kind 0 forwards a ticket details fetch failure,
 * with the binder and the stored Function1, to TicketDetailsBinder.fetchTicketDetails$lambda$1.
 * Any other kind passes a Boolean to n1_2.r along with the p0_2 target and the n1_2 argument.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.n1_2;

public final class TicketDetailsErrorHandler implements Function1 {
    public final int kind;

    public final Object target;

    public final Object argument;

    public TicketDetailsErrorHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be the Function1 given to the details fetch.
                return TicketDetailsBinder.fetchTicketDetails$lambda$1((TicketDetailsBinder) this.target, (Function1) this.argument, (ZDPortalException) obj);
            default:
                return n1_2.r((androidx.lifecycle.p0_2) this.target, (n1_2) this.argument, (Boolean) obj);
        }
    }
}
