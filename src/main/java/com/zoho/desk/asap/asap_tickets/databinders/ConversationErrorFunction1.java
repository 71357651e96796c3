/*
 * Routes a failure to TicketConversationBinder.onListDataFailed together with the callback
 * captured at construction. The argument is cast to ZDPortalException, so any other non-null type
 * throws ClassCastException before the binder is reached.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationErrorFunction1 implements Function1 {
    public final TicketConversationBinder binder;

    public final Function1 callback;

    public ConversationErrorFunction1(TicketConversationBinder ticketConversationBinder, Function1 callback) {
        this.binder = ticketConversationBinder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        this.binder.onListDataFailed(this.callback, (ZDPortalException) p0);
        return Unit.INSTANCE;
    }
}
