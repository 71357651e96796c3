/*
 * Adapts a three-argument call into the binder's onConversationPageLoaded. The two stored
 * callbacks are passed in constructor order, ahead of the items list and the two flags.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TicketConversationListCallback implements Function3 {

    public final TicketConversationBinder binder;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public TicketConversationListCallback(TicketConversationBinder ticketConversationBinder, Function1 function1, Function1 function12) {
        this.binder = ticketConversationBinder;
        this.firstCallback = function1;
        this.secondCallback = function12;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object items, Object firstFlag, Object secondFlag) {
        // Both flags are unboxed before the call, so a null in either throws NullPointerException
        // and the binder is never reached. The list is only cast.
        this.binder.onConversationPageLoaded(this.firstCallback, this.secondCallback, (List) items, ((Boolean) firstFlag).booleanValue(), ((Boolean) secondFlag).booleanValue());
        return Unit.INSTANCE;
    }
}
