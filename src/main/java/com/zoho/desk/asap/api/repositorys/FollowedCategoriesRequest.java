/*
 * Loads followed community categories as a runnable task. run() lets the base task run, then
 * queues myFollowedCommunityCategories with the inherited params and orgId, handing this task to a
 * CommunityCategoriesAdapter.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class FollowedCategoriesRequest extends PortalApiTask {

    public final ZDPortalCallback.CommunityCategoriesCallback categoriesCallback;

    public FollowedCategoriesRequest(CommunityApiRepository communityApiRepository,
                               HashMap<String, String> params,
                               ZDPortalCallback.CommunityCategoriesCallback callback,
                               ZDPortalCallback.CommunityCategoriesCallback categoriesCallback) {
        super(communityApiRepository, params, callback);
        this.categoriesCallback = categoriesCallback;
    }

    @Override
    public final void run() {
        super.run();
        // An error set by super.run() ends the task without any request.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.myFollowedCommunityCategories(params, orgId)
                .enqueue(new CommunityCategoriesAdapter(FollowedCategoriesRequest.this));
    }
}
