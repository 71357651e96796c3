package com.zoho.desk.asap.asap_tickets.databinders;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the loaded layouts list to the binder's onLayoutsLoaded. LayoutsListErrorHandler handles
 * the failure side with the same binder and callback pair.
 */
public final class LayoutsListCallback implements Function1 {

    public final LayoutsListBinder binder;

    public final Function1 callback;

    public LayoutsListCallback(LayoutsListBinder layoutsListBinder, Function1 function1) {
        this.binder = layoutsListBinder;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.binder.onLayoutsLoaded(this.callback, (ArrayList) obj);
        return Unit.INSTANCE;
    }
}
