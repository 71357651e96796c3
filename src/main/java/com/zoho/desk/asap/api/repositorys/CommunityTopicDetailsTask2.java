/*
 * Loads a community topic through the permalink endpoint. Its lookup keys travel only in the
 * params map, since no id is passed separately. run() lets the base task go first, stops on error,
 * and otherwise enqueues the call with a CommunityTopicResponseHandler built on this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class CommunityTopicDetailsTask2 extends PortalApiTask {

    public final ZDPortalCallback.CommunityTopicDetailsCallback callback;

    public CommunityTopicDetailsTask2(CommunityApiRepository communityApiRepos, HashMap<String, Object> params,
                                      ZDPortalCallback.CommunityTopicDetailsCallback callback,
                                      ZDPortalCallback.CommunityTopicDetailsCallback callback1) {

        // The first callback goes to the base class, and callback1 is kept here.
        super(communityApiRepos, params, callback);
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        // An error means no request is sent and no callback is made from here.
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        zohoDeskNetworkInterface.getTopicByPermaLink(params, orgId).enqueue(new CommunityTopicResponseHandler(this));
    }
}
