package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Fetches the community draft list: when the base task leaves no error, it enqueues getDraftList
 * with the task's params and orgId, and a TopicsListHandler holding this request receives the
 * result.
 */
public final class DraftListRequest extends PortalApiTask {
    /**
     * Second callback from the constructor; the first goes to the base task.
     */
    public final ZDPortalCallback.CommunityTopicsCallback callback41;

    public DraftListRequest(CommunityApiRepository communityApiRepository, HashMap paramsMap,
                     ZDPortalCallback.CommunityTopicsCallback callback,
                     ZDPortalCallback.CommunityTopicsCallback callback2) {
        super(communityApiRepository, paramsMap, callback);
        this.callback41 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getDraftList(params, orgId).enqueue(new TopicsListHandler(this));
    }
}
