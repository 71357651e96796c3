/*
 * Fetches one community topic's details. The base run executes first; without a pending error, the
 * topic id, params and orgId go to the network interface. CommunityTopicDetailsHandler receives
 * this task for the reply.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class CommunityTopicDetailsTask extends PortalApiTask {
    public final String topicId;
    public final ZDPortalCallback.CommunityTopicDetailsCallback callback;

    /**
     * The topic id is fixed at construction and sent as the first argument of getTopicDetails.
     */
    public CommunityTopicDetailsTask(CommunityApiRepository repository, HashMap params, ZDPortalCallback.CommunityTopicDetailsCallback callback, final String topicId, ZDPortalCallback.CommunityTopicDetailsCallback callback2) {
        super(repository, params, callback);
        this.topicId = topicId;
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // Any error from the superclass or a failed key load stops the request here.
        if (this.error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTopicDetails(this.topicId, this.params, this.orgId).enqueue(new CommunityTopicDetailsHandler(this));
    }
}
