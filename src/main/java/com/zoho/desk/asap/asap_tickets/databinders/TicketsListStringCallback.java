/*
 * Adapts a three-argument call to the binder's onSearchTicketsLoaded, passing the stored callback,
 * the items list, one unboxed flag and a String.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TicketsListStringCallback implements Function3 {

    public final TicketsListBinder binder;

    public final Function1 callback;

    public TicketsListStringCallback(TicketsListBinder ticketsListBinder, Function1 function1) {
        this.binder = ticketsListBinder;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object items, Object flag, Object text) {
        // Only the flag is unboxed, so a null flag throws while a null text passes through
        // unchanged.
        this.binder.onSearchTicketsLoaded(this.callback, (List) items, ((Boolean) flag).booleanValue(), (String) text);
        return Unit.INSTANCE;
    }
}
