package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPContacts;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Delivers the result of its ContactsByIdsTask's call to that task's callback: onException on
 * failure, onContactsDownloaded with the ASAPContacts cast on success.
 */
public final class ContactsResponseHandler extends ApiUtilHolder {
    public final ContactsByIdsTask owner;

    public ContactsResponseHandler(ContactsByIdsTask ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.callback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // Any other response type throws ClassCastException at this cast.
        ASAPContacts contacts = (ASAPContacts) response;
        owner.callback.onContactsDownloaded(contacts);
    }
}
