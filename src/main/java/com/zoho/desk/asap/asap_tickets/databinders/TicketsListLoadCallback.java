package com.zoho.desk.asap.asap_tickets.databinders;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Adapts a three-argument callback to the binder's renderTicketData. Both flags are unboxed, so a null
 * in either position throws NullPointerException.
 */
public final class TicketsListLoadCallback implements Function3 {

    public final TicketsListBinder binder;

    public final Function1 callback;

    public TicketsListLoadCallback(TicketsListBinder ticketsListBinder, Function1 function1) {
        this.binder = ticketsListBinder;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object items, Object firstFlag, Object secondFlag) {
        this.binder.renderTicketData(this.callback, (List) items, ((Boolean) firstFlag).booleanValue(), ((Boolean) secondFlag).booleanValue());
        return Unit.INSTANCE;
    }
}
