/*
 * Hands a layouts fetch failure and the stored callback to the binder's checkDataAndInvokeOnFail,
 * then returns Unit. An argument that is not a ZDPortalException throws ClassCastException before
 * the binder is reached.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutsListErrorHandler implements Function1 {

    public final LayoutsListBinder binder;

    public final Function1 callback;

    public LayoutsListErrorHandler(LayoutsListBinder layoutsListBinder, Function1 function1) {
        this.binder = layoutsListBinder;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.binder.checkDataAndInvokeOnFail(this.callback, (ZDPortalException) obj);
        return Unit.INSTANCE;
    }
}
