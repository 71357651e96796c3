package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes a ZDPortalException from the tickets list to the binder's onTicketsFetchFailed, together with the
 * stored binder and callback.
 */
public final class TicketsListErrorHandler implements Function1 {

    public final TicketsListBinder binder;

    public final Function1 callback;

    public TicketsListErrorHandler(TicketsListBinder ticketsListBinder, Function1 function1) {
        this.binder = ticketsListBinder;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.binder.onTicketsFetchFailed(this.callback, (ZDPortalException) obj);
        return Unit.INSTANCE;
    }
}
