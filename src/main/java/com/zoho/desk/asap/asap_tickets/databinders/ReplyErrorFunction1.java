/*
 * Forwards a send failure to TicketReplyBinder.onTriggerSendError and returns Unit. The argument
 * must be a ZDPortalException or null, because any other type fails the cast.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplyErrorFunction1 implements Function1 {
    public final TicketReplyBinder binder;

    public ReplyErrorFunction1(TicketReplyBinder ticketReplyBinder) {
        this.binder = ticketReplyBinder;
    }

    @Override
    public final Object invoke(Object p0) {
        this.binder.onTriggerSendError((ZDPortalException) p0);
        return Unit.INSTANCE;
    }
}
