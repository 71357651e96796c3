/*
 * Fetches the community topics listed for one user. The user id is passed to the endpoint as its
 * own argument, ahead of the params map and orgId. run() sends the call only when the base task's
 * run() leaves no error, and a CommunityTopicsHandler3 receives this task to process the response.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class CommunityTopicsByUserTask extends PortalApiTask {

    public final ZDPortalCallback.CommunityTopicsCallback callback;

    public final String userId;

    public CommunityTopicsByUserTask(CommunityApiRepository communityApiRepos, HashMap<String, Object> params,
                                     ZDPortalCallback.CommunityTopicsCallback callback, String userId,
                                     ZDPortalCallback.CommunityTopicsCallback callback1) {

        // The first callback goes to the base task, and callback1 fills the field.
        super(communityApiRepos, params, callback);
        this.callback = callback1;
        this.userId = userId;
    }

    @Override
    public void run() {
        super.run();
        // Aborts without a request when the base task reported an error.
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        zohoDeskNetworkInterface.getTopicsListByUser(userId, params, orgId).enqueue(new CommunityTopicsHandler3(this));
    }
}
