/*
 * Creates a contact as a runnable task. The constructor keeps the contact JSON. After the base
 * task's own run() leaves no error, run() sends it with params and orgId to createContact and
 * queues the call with a ContactAdapter given this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class CreateContactRequest extends PortalApiTask {

    public final JsonObject contactObject;
    public final ZDPortalCallback.ASAPContactCallback contactCallback;

    public CreateContactRequest(ContextRepository contextRepository, HashMap<String, String> params,
                         ZDPortalCallback.ASAPContactCallback callback, JsonObject contactObject,
                         ZDPortalCallback.ASAPContactCallback contactCallback) {
        super(contextRepository, params, callback);
        this.contactObject = contactObject;
        this.contactCallback = contactCallback;
    }

    @Override
    public final void run() {
        super.run();
        // An error from super.run() skips the network call.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.createContact(contactObject, params, orgId)
                .enqueue(new ContactAdapter(CreateContactRequest.this));
    }
}
