/*
 * Splits the portal single-contact callback into a success function and an error function, and
 * each response invokes exactly one of them.
 */
package com.zoho.desk.asap.asap_tickets.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPContact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactCallbackAdapter implements ZDPortalCallback.ASAPContactCallback {
    public final Function1<ASAPContact, Unit> successCallback;
    public final Function1<ZDPortalException, Unit> errorCallback;

    public ContactCallbackAdapter(Function1<ASAPContact, Unit> successCallback, Function1<ZDPortalException, Unit> errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onContactDownloaded(ASAPContact asapContact) {
        if (asapContact != null) {
            this.successCallback.invoke(asapContact);
        } else {
            // A null contact is sent to the error function as code 104, "No data", so the success
            // function never receives null.
            this.errorCallback.invoke(new ZDPortalException(104, "No data"));
        }
    }

    @Override
    public final void onException(ZDPortalException exception) {
        this.errorCallback.invoke(exception);
    }
}
