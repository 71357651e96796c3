/*
 * Passes the outcome of an ASAPContactsSearchRequest's call to its contactsCallback. Errors are
 * forwarded as exceptions, and success delivers the response as ASAPContacts.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPContacts;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ContactsResponseHandler2 extends ApiUtilHolder {

    public final ASAPContactsSearchRequest request;

    public ContactsResponseHandler2(ASAPContactsSearchRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.contactsCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // A response of any other type throws on this cast, before the callback runs.
        request.contactsCallback.onContactsDownloaded((ASAPContacts) responseObj);
    }
}
