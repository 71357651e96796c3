/*
 * Requests the details of the user with userId, with params and orgId, once the base task's run
 * has left no error. CommunityUserAdapter receives this task and reaches callback through it.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for user details api.
 */

public final class UserDetailsRequest extends PortalApiTask {

    public final String userId;
    public final ZDPortalCallback.CommunityUserCallback callback;

    public UserDetailsRequest(UserDetailsRepository repository, HashMap<String, String> params, ZDPortalCallback.CommunityUserCallback forceCallback, String userId,ZDPortalCallback.CommunityUserCallback callback) {
        // forceCallback is given to the base class, while callback is stored here for the adapter.
        super(repository, params, forceCallback);
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        super.run();
        // When error is set, the method returns before the user details call.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getUserDetails(userId,params,orgId).enqueue(new CommunityUserAdapter(this));
    }
}
