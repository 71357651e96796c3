/*
 * Forwards a downloaded contact to one success function, and only when the contact is non-null.
 */
package com.zoho.desk.asap.asap_tickets.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPContact;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactSuccessOnlyCallbackAdapter implements ZDPortalCallback.ASAPContactCallback {
    public final Function1<ASAPContact, Unit> successCallback;

    public ContactSuccessOnlyCallbackAdapter(Function1<ASAPContact, Unit> successCallback, Function1<ZDPortalException, Unit> errorHandler) {
        this.successCallback = successCallback;
    }

    @Override
    public final void onContactDownloaded(ASAPContact asapContact) {
        // A null contact and an exception both return without invoking anything, so the caller
        // gets no signal in those cases.
        if (asapContact != null) {
            this.successCallback.invoke(asapContact);
        } else {
            new ZDPortalException(104, "No data");
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onException(ZDPortalException exception) {
        Unit unit = Unit.INSTANCE;
    }
}
