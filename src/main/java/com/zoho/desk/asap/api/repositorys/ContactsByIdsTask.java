/*
 * Fetches contacts through getContactsByIds. That endpoint receives only the params map and orgId,
 * so any ids must travel in params. run() waits for the base task's own run(), bails out if that
 * set an error, and otherwise enqueues the call with a ContactsResponseHandler on this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class ContactsByIdsTask extends PortalApiTask {

    public final ZDPortalCallback.ASAPContactsCallback callback;

    public ContactsByIdsTask(ContextRepository contextRepos, HashMap<String, ?> params,
                             ZDPortalCallback.ASAPContactsCallback callback,
                             ZDPortalCallback.ASAPContactsCallback callback1) {

        // The params map is typed with a wildcard here. The first callback goes to the base task
        // and callback1 to the field.
        super(contextRepos, params, callback);
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        zohoDeskNetworkInterface.getContactsByIds(params, orgId).enqueue(new ContactsResponseHandler(this));
    }
}
