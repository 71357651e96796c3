/*
 * Fetches the community topics list with the base task's params and orgId, and enqueues the call
 * with a CommunityTopicsHandler bound to this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class CommunityTopicsTask extends PortalApiTask {
    public final ZDPortalCallback.CommunityTopicsCallback topicsCallback;
    public CommunityTopicsTask(CommunityApiRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.CommunityTopicsCallback exceptionCallback, ZDPortalCallback.CommunityTopicsCallback topicsCallback) {
        super(repository, extraParams, exceptionCallback);
        this.topicsCallback = topicsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // Stop when the base run found an error; it has already been passed to the callback, if
        // one was given.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.getTopicsList(params, orgId).enqueue(new CommunityTopicsHandler(CommunityTopicsTask.this));
    }
}
