/*
 * Queues getThreads for categoryId, with params and orgId, once the base task's run has left no
 * error. TicketThreadsListener receives this task and reaches callback through it.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for threads api .
 */

public final class ThreadsRequest extends PortalApiTask {

    public final ZDPortalCallback.ThreadsCallback callback;
    public final String categoryId;

    public ThreadsRequest(TicketRepository repository, HashMap<String, String> params, ZDPortalCallback.ThreadsCallback callback, String categoryId, ZDPortalCallback.ThreadsCallback getThreads) {
        // callback goes to the base class, and getThreads is the one stored in this task's
        // callback field.
        super(repository, params, callback);
        this.categoryId = categoryId;
        this.callback = getThreads;
    }

    @Override
    public final void run() {
        super.run();
        // A set error stops the run before the call.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getThreads(categoryId,params,orgId).enqueue(new TicketThreadsListener(this));
    }
}
