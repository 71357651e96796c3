package com.zoho.desk.asap.asap_tickets.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a selected position to the binder's onBreadCrumbClick. A null Integer throws on
 * unboxing.
 */
public final class NestedPickListSelectionHandler implements Function1 {

    public final AddTicketNestedPickListBinder binder;

    public NestedPickListSelectionHandler(AddTicketNestedPickListBinder addTicketNestedPickListBinder) {
        this.binder = addTicketNestedPickListBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AddTicketNestedPickListBinder.onBreadCrumbClick(this.binder, ((Integer) obj).intValue());
        return Unit.INSTANCE;
    }
}
