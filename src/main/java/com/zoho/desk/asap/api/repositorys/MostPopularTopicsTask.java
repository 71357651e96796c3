/*
 * Requests the most popular community topics. After the base run, a missing error means the call
 * is enqueued with params and orgId. CommunityTopicsHandler2 gets this task so it can answer.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class MostPopularTopicsTask extends PortalApiTask {
    public final ZDPortalCallback.CommunityTopicsCallback callback;

    /**
     * The first callback goes to the superclass, and the second is kept locally.
     */
    public MostPopularTopicsTask(CommunityApiRepository repository, HashMap params, ZDPortalCallback.CommunityTopicsCallback callback, ZDPortalCallback.CommunityTopicsCallback callback2) {
        super(repository, params, callback);
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // Errors end the run silently with no request.
        if (this.error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getMostPopularTopics(this.params, this.orgId).enqueue(new CommunityTopicsHandler2(this));
    }
}
