package com.zoho.desk.asap.asap_tickets.databinders;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Adapts a three-argument callback to onTicketsLoaded$lambda$2. Both flags are unboxed, so a null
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
        return TicketsListBinder.onTicketsLoaded$lambda$2(this.binder, this.callback, (List) items, ((Boolean) firstFlag).booleanValue(), ((Boolean) secondFlag).booleanValue());
    }
}
