/*
 * Reports a failed contacts fetch to TicketDetailsBinder.onContactsFetchFailed with the captured
 * callback. The invoke argument is never cast or passed on, so any error object, including null,
 * leads to the same call.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailsErrorFunction1 implements Function1 {
    public final Function1 callback;

    public final TicketDetailsBinder binder;

    public DetailsErrorFunction1(Function1 function1, TicketDetailsBinder ticketDetailsBinder) {
        this.callback = function1;
        this.binder = ticketDetailsBinder;
    }

    @Override
    public final Object invoke(Object p0) {
        this.binder.onContactsFetchFailed(this.callback);
        return Unit.INSTANCE;
    }
}
