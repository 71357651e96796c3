/*
 * Runs a contact search as a queued task. PortalApiTask.run goes first. Only if it leaves error
 * null is the account search enqueued with params and orgId, with its outcome handed to a
 * ContactsResponseHandler2 that holds this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Searches contacts by account using params. Matches go to contactsCallback via
 * ContactsResponseHandler2.
 */
public final class ASAPContactsSearchRequest extends PortalApiTask{

    public final ZDPortalCallback.ASAPContactsCallback contactsCallback;

    public ASAPContactsSearchRequest(ContextRepository contextRepository, HashMap<String, String> params, ZDPortalCallback.ASAPContactsCallback error, ZDPortalCallback.ASAPContactsCallback contactsCallback) {
        super(contextRepository, params, error);
        this.contactsCallback = contactsCallback;
    }

    @Override
    public void run() {
        // This must come before the check below, because that check reads error only after the
        // base run.
        super.run();
        // A non-null error here ends the task with no network call and no handler created.
        if(error != null){
            return;
        }
        DeskBaseAPIRepository.networkInterface.searchContactsByAccount(params, orgId).enqueue(new ContactsResponseHandler2(this));
    }
}
