package com.zoho.desk.asap.asap_tickets.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Defers the binder's runWithCallbacks until invoked. The two callbacks are passed on in the same order the
 * constructor received them.
 */
public final class AddEditTicketInvoker implements Function0 {

    public final AddEditTicketBinder binder;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public AddEditTicketInvoker(AddEditTicketBinder addEditTicketBinder, Function1 function1, Function1 function12) {
        this.binder = addEditTicketBinder;
        this.firstCallback = function1;
        this.secondCallback = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.binder.runWithCallbacks(this.firstCallback, this.secondCallback);
        return Unit.INSTANCE;
    }
}
