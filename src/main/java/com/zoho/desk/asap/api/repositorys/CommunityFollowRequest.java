package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Follows or unfollows one community user: after the base task runs without error, the follow flag
 * picks which network call is enqueued, and either result goes to the same FollowHandler2 holding
 * this request.
 */
public final class CommunityFollowRequest extends PortalApiTask {
    /**
     * True selects followUser, false selects unFollowUser.
     */
    public final boolean follow;
    public final String userId;
    public final ZDPortalCallback.CommunityFollowCallback callback38;

    public CommunityFollowRequest(UserDetailsRepository userDetailsApiRepository, HashMap paramsMap,
                           ZDPortalCallback.CommunityFollowCallback callback, boolean follow,
                           String userId, ZDPortalCallback.CommunityFollowCallback callback2) {
        super(userDetailsApiRepository, paramsMap, callback);
        this.follow = follow;
        this.userId = userId;
        this.callback38 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        // An error left by super.run() stops the task before any call is made.
        if (error != null) {
            return;
        }
        (!follow ? DeskBaseAPIRepository.networkInterface.unFollowUser(userId, params, orgId)
                : DeskBaseAPIRepository.networkInterface.followUser(userId, params, orgId)).enqueue(new FollowHandler2(this));
    }
}
