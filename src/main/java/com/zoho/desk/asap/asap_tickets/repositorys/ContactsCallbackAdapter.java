/*
 * Splits the portal contacts-list callback into a success function and an error function. The
 * success function only ever gets a non-empty list. A null response, null data and an empty list
 * go to the error function, and so do exceptions.
 */
package com.zoho.desk.asap.asap_tickets.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPContacts;
import com.zoho.desk.asap.api.response.ASAPContact;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactsCallbackAdapter implements ZDPortalCallback.ASAPContactsCallback {
    public final Function1<ArrayList<ASAPContact>, Unit> successCallback;
    public final Function1<ZDPortalException, Unit> errorCallback;

    public ContactsCallbackAdapter(Function1<ArrayList<ASAPContact>, Unit> successCallback, Function1<ZDPortalException, Unit> errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onContactsDownloaded(ASAPContacts asapContacts) {
        // The null-safe test on asapContacts guards the first getData call, and the later calls
        // run only after both checks pass. Example: data of size 0 takes the else branch as code
        // 104, "No data".
        if ((asapContacts != null ? asapContacts.getData() : null) != null && !asapContacts.getData().isEmpty()) {
            this.successCallback.invoke(asapContacts.getData());
        } else {
            this.errorCallback.invoke(new ZDPortalException(104, "No data"));
        }
    }

    @Override
    public final void onException(ZDPortalException exception) {
        this.errorCallback.invoke(exception);
    }
}
