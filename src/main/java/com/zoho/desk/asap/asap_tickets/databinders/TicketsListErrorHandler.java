package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

/**
 * Routes a ZDPortalException from the tickets list to onTicketsError$lambda$3, together with the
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
        return TicketsListBinder.onTicketsError$lambda$3(this.binder, this.callback, (ZDPortalException) obj);
    }
}
