/*
 * Adapts a one-argument Kotlin function to AddEditTicketBinder.onDescriptionChanged. The binder,
 * both maps and both callbacks are fixed at construction, so each invoke supplies only the new
 * text, cast to String.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards an edited description string to the binder's onDescriptionChanged, together with
 * the captured maps and callbacks.
 */
public final class AddEditTicketPropertiesFunction1 implements Function1 {
    public final HashMap fieldValues;

    public final AddEditTicketBinder binder;

    public final Function1 onSuccess;

    public final Function1 onResult;

    public final HashMap extraValues;

    /**
     * Arguments arrive binder first, then the maps split around the two callbacks. Swapping the
     * two maps or the two callbacks still compiles, because each pair shares a type.
     */
    public AddEditTicketPropertiesFunction1(AddEditTicketBinder addEditTicketBinder, HashMap hashMap, Function1 onSuccess, Function1 function1, HashMap hashMap2) {
        this.fieldValues = hashMap;
        this.binder = addEditTicketBinder;
        this.onSuccess = onSuccess;
        this.onResult = function1;
        this.extraValues = hashMap2;
    }

    @Override
    public final Object invoke(Object p0) {
        // The string always goes last.
        this.binder.onDescriptionChanged(this.fieldValues, this.onSuccess, this.onResult, this.extraValues, (String) p0);
        return Unit.INSTANCE;
    }
}
