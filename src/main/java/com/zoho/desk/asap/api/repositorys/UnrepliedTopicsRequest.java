package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Enqueues getUnrepliedTopics with params and orgId once super.run() leaves no error, and a
 * CommunityTopicsListHandler holding this request takes the result.
 */
public final class UnrepliedTopicsRequest extends PortalApiTask {
    /**
     * Second constructor callback; the first goes to the base task.
     */
    public final ZDPortalCallback.CommunityTopicsCallback callback47;

    public UnrepliedTopicsRequest(CommunityApiRepository communityApiRepository, HashMap paramsMap,
                           ZDPortalCallback.CommunityTopicsCallback callback,
                           ZDPortalCallback.CommunityTopicsCallback callback2) {
        super(communityApiRepository, paramsMap, callback);
        this.callback47 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        // Any error from super.run() returns before the call is made.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getUnrepliedTopics(params, orgId).enqueue(new CommunityTopicsListHandler(this));
    }
}
