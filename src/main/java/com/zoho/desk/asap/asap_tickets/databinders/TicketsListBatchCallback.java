/*
 * Adapts a three-argument call to the binder's onTicketsLoadedWithFetchFlag, placing the stored
 * TicketsListLoadCallback ahead of the items list and the two flags.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TicketsListBatchCallback implements Function3 {

    public final TicketsListBinder binder;

    public final TicketsListLoadCallback loadCallback;

    public TicketsListBatchCallback(TicketsListBinder ticketsListBinder, TicketsListLoadCallback ticketsListLoadCallback) {
        this.binder = ticketsListBinder;
        this.loadCallback = ticketsListLoadCallback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object items, Object firstFlag, Object secondFlag) {
        // Both flags are unboxed, so a null flag throws NullPointerException before the binder
        // runs.
        this.binder.onTicketsLoadedWithFetchFlag(this.loadCallback, (List) items, ((Boolean) firstFlag).booleanValue(), ((Boolean) secondFlag).booleanValue());
        return Unit.INSTANCE;
    }
}
