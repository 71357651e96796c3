package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

/**
 * Routes a template fetch error to the binder's onFetchTemplateError. Any argument other than a
 * ZDPortalException throws on the cast.
 */
public final class AddEditTicketErrorHandler implements Function1 {

    public final AddEditTicketBinder binder;

    public AddEditTicketErrorHandler(AddEditTicketBinder addEditTicketBinder) {
        this.binder = addEditTicketBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.binder.onFetchTemplateError((ZDPortalException) obj);
        return kotlin.Unit.INSTANCE;
    }
}
