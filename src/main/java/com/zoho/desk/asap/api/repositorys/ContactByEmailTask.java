/*
 * Looks up a contact by email address: the base run prepares params and checks connectivity, then
 * the lookup is enqueued with a ContactHandler that receives this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class ContactByEmailTask extends PortalApiTask {
    public final String email;
    /**
     * Held apart from the exception callback, which goes to the base class.
     */
    public final ZDPortalCallback.ASAPContactCallback contactCallback;

    public ContactByEmailTask(ContextRepository repository, HashMap<String, ?> extraParams, ZDPortalCallback.ASAPContactCallback exceptionCallback, String email, ZDPortalCallback.ASAPContactCallback contactCallback) {
        super(repository, extraParams, exceptionCallback);
        this.email = email;
        this.contactCallback = contactCallback;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.getContactByEmail(email, params, orgId).enqueue(new ContactHandler(ContactByEmailTask.this));
    }
}
