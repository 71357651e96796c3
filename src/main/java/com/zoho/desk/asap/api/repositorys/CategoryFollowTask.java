/*
 * Follows or unfollows a community category, depending on a flag fixed at construction. run()
 * defers to the base task first, then picks one of two endpoints and enqueues it. Both paths share
 * one FollowResponseHandler built on this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class CategoryFollowTask extends PortalApiTask {

    public final ZDPortalCallback.CommunityFollowCallback callback;

    public final boolean follow;

    public final String categoryId;

    public CategoryFollowTask(CommunityApiRepository commApiRepos, HashMap<String, Object> params,
                              ZDPortalCallback.CommunityFollowCallback callback, boolean follow, String categoryId,
                              ZDPortalCallback.CommunityFollowCallback callback1) {

        // The first callback goes to the base task and callback1 to this class's field.
        super(commApiRepos, params, callback);
        this.follow = follow;
        this.categoryId = categoryId;
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        // On error no endpoint is chosen or called.
        if (error != null) {
            return;
        }
        // For example, follow == true calls followCategory(categoryId, params, orgId), and false
        // calls unFollowCategory with the same arguments; either call is then enqueued.
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        (follow ? zohoDeskNetworkInterface.followCategory(categoryId, params, orgId) :
                zohoDeskNetworkInterface.unFollowCategory(categoryId, params, orgId))
                .enqueue(new FollowResponseHandler(this));
    }
}
