/*
 * Delivers the result of a contact lookup to the parent ContactByEmailTask's contactCallback. A
 * success is cast to ASAPContact and passed to onContactDownloaded, and errors go to onException.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPContact;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

/**
 * A response handler for contact api.
 */

public final class ContactHandler extends ApiResponseHandler {

    public final ContactByEmailTask parent;

    public ContactHandler(ContactByEmailTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.contactCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of another type raises ClassCastException here.
        ASAPContact contact = (ASAPContact) response;
        parent.contactCallback.onContactDownloaded(contact);
    }
}
