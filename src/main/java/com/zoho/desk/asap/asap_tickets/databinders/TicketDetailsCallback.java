/*
 * Serves two callbacks through one class, with kind choosing which. Kind 0 delivers a fetched
 * ticket to TicketDetailsBinder.onTicketDetailsLoaded with a stored Function1. Other kinds store a
 * Boolean into a preference holder and then run a stored Function0.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.response.Ticket;

import preferences.Holder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 handles a fetched Ticket. Any other kind expects a Boolean argument, a preference Holder
 * target and a Function0.
 */
public final class TicketDetailsCallback implements Function1 {
    public final int kind;

    public final Object target;

    public final Function function;

    public TicketDetailsCallback(Object target, Function function, int kind) {
        this.kind = kind;
        this.target = target;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((TicketDetailsBinder) this.target).onTicketDetailsLoaded((Function1) this.function, (Ticket) obj);
                return Unit.INSTANCE;
            default:
                Holder holder = (Holder) this.target;
                Function0 function0 = (Function0) this.function;
                boolean value = ((Boolean) obj).booleanValue();
                // The value is saved before function0 runs, so the holder already has the new
                // value when it is invoked. A null Boolean throws on unboxing before either step.
                holder.set(Boolean.valueOf(value));
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
