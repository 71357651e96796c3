/*
 * Forwards a sent thread to TicketReplyBinder.onThreadSent and returns Unit. Only a
 * TicketThreadEntity or null gets past the cast to reach the binder.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplyThreadFunction1 implements Function1 {
    public final TicketReplyBinder binder;

    public ReplyThreadFunction1(TicketReplyBinder ticketReplyBinder) {
        this.binder = ticketReplyBinder;
    }

    @Override
    public final Object invoke(Object p0) {
        this.binder.onThreadSent((TicketThreadEntity) p0);
        return Unit.INSTANCE;
    }
}
