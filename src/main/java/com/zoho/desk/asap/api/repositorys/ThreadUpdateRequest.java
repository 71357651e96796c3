/*
 * Sends threadData as an update to the thread given by threadId and secretThreadKey, with params
 * and orgId, once the base task's run has left no error. The reply goes to a TicketThreadAdapter
 * holding this task, which reaches callback through it.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for threads update api .
 */

public final class ThreadUpdateRequest extends PortalApiTask {

    public final ZDPortalCallback.ThreadDetailsCallback callback;
    public final JsonObject threadData;
    public final String threadId;
    public final String secretThreadKey;

    public ThreadUpdateRequest(TicketRepository repository, HashMap<String, String> params, ZDPortalCallback.ThreadDetailsCallback callback, JsonObject threadData, String threadId, String secretThreadKey, ZDPortalCallback.ThreadDetailsCallback updateCallback) {
        // The callback passed first goes to the base class, while updateCallback is the one stored
        // here for the adapter.
        super(repository, params, callback);
        this.threadData = threadData;
        this.threadId = threadId;
        this.secretThreadKey = secretThreadKey;
        this.callback = updateCallback;
    }

    @Override
    public final void run() {
        super.run();
        // When the base run has set error, no update is sent.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.updateThread(threadData,threadId,secretThreadKey,params,orgId).enqueue(new TicketThreadAdapter(this));
    }
}
