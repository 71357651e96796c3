/*
 * Defers the handling of a deleted comment. Each invoke hands the same captured
 * TicketCommentEntity to TicketConversationBinder.onDeleteCommentSucceeded and returns Unit, so
 * the callback can run after the delete finishes without needing any arguments.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConversationCommentFunction0 implements Function0 {
    public final TicketConversationBinder binder;

    public final TicketCommentEntity comment;

    public ConversationCommentFunction0(TicketConversationBinder ticketConversationBinder, TicketCommentEntity ticketCommentEntity) {
        this.binder = ticketConversationBinder;
        this.comment = ticketCommentEntity;
    }

    @Override
    public final Object invoke() {
        this.binder.onDeleteCommentSucceeded(this.comment);
        return Unit.INSTANCE;
    }
}
