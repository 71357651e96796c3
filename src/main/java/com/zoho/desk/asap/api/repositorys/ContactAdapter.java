/*
 * Maps the reply to a CreateContactRequest onto its contactCallback. Success delivers the
 * resulting ASAPContact, and failure forwards the exception unchanged.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPContact;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ContactAdapter extends ApiUtilHolder {

    public final CreateContactRequest requestOwner;

    public ContactAdapter(CreateContactRequest createContactRequest) {
        this.requestOwner = createContactRequest;
    }

    @Override
    public void onSuccess(Object results) {
        // results must be an ASAPContact. Otherwise the cast throws ClassCastException and the
        // callback is not told.
        requestOwner.contactCallback.onContactDownloaded((ASAPContact) results);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        requestOwner.contactCallback.onException(exception);
    }
}
