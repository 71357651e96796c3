/*
 * A queued task that fetches the most discussed community topics using params and the inherited
 * orgId. The reply goes to a CommunityTopicsCallbackAdapter that holds this request, so it can
 * reach topicsCallback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class MostDiscussedTopicsRequest extends PortalApiTask {
    public final ZDPortalCallback.CommunityTopicsCallback topicsCallback;
    public MostDiscussedTopicsRequest(CommunityApiRepository repository, HashMap params,
                                      ZDPortalCallback.CommunityTopicsCallback callback, ZDPortalCallback.CommunityTopicsCallback topicsCallback) {
        super(repository, params, callback);
        this.topicsCallback = topicsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If error is set after the base run, nothing is enqueued and no callback fires from here.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getMostDiscussedTopics(params, orgId).enqueue(new CommunityTopicsCallbackAdapter(this));
    }
}
