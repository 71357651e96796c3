package com.zoho.desk.asap.asap_tickets.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ASAPContacts;
import com.zoho.desk.asap.asap_tickets.databinders.ContactListDiffFunction1;
import com.zoho.desk.asap.asap_tickets.databinders.ResultHandlerFunction1;

public final class ContactsDownloadCallbackAdapter implements ZDPortalCallback.ASAPContactsCallback {
    public final ContactListDiffFunction1 successCallback;
    public final ResultHandlerFunction1 errorCallback;

    public ContactsDownloadCallbackAdapter(ContactListDiffFunction1 successCallback, ResultHandlerFunction1 errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onContactsDownloaded(ASAPContacts asapContacts) {
        // A null response, null data and an empty list all become error 104 "No data", so
        // successCallback only ever receives a non-empty list.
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
