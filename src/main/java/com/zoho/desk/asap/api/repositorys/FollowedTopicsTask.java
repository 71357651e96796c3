/*
 * Requests the followed-topics list through myFollowedTopics, driven entirely by the params map
 * and orgId. run() runs the base task first, gives up on error, and otherwise enqueues the call
 * with a CommunityTopicsResponseHandler on this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class FollowedTopicsTask extends PortalApiTask {

    public final ZDPortalCallback.CommunityTopicsCallback callback;

    public FollowedTopicsTask(CommunityApiRepository communityApiRepos, HashMap<String, Object> params,
                              ZDPortalCallback.CommunityTopicsCallback callback,
                              ZDPortalCallback.CommunityTopicsCallback callback1) {

        // The first callback goes to the base task, and callback1 fills this class's field.
        super(communityApiRepos, params, callback);
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        // No request is sent on error.
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        zohoDeskNetworkInterface.myFollowedTopics(params, orgId).enqueue(new CommunityTopicsResponseHandler(this));
    }
}
