/*
 * A task that searches community topics. After super.run, if no error is set, it sends params and
 * orgId through the shared network interface's searchTopics. CommunityTopicsListHandler2, given
 * this task, handles the reply.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class SearchTopicsRequest extends PortalApiTask {

    public final ZDPortalCallback.CommunityTopicsCallback callback5;

    public SearchTopicsRequest(CommunityApiRepository repository, HashMap<String, String> params, ZDPortalCallback.CommunityTopicsCallback callback, ZDPortalCallback.CommunityTopicsCallback callback5) {
        super(repository, params, callback);
        this.callback5 = callback5;
    }

    @Override
    public void run() {
        super.run();

        // Returning here leaves the error on the task and sends no search request.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface
                .searchTopics(params, orgId)
                .enqueue(new CommunityTopicsListHandler2(this));
    }
}
