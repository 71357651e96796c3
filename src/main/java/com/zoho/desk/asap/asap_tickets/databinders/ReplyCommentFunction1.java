/*
 * Forwards a sent comment to TicketReplyBinder.onCommentSent and returns Unit. Because the
 * argument is cast to TicketCommentEntity, a null still reaches the binder, while any other type
 * throws ClassCastException.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplyCommentFunction1 implements Function1 {
    public final TicketReplyBinder binder;

    public ReplyCommentFunction1(TicketReplyBinder ticketReplyBinder) {
        this.binder = ticketReplyBinder;
    }

    @Override
    public final Object invoke(Object p0) {
        this.binder.onCommentSent((TicketCommentEntity) p0);
        return Unit.INSTANCE;
    }
}
