/*
 * A queued task that fetches the community users followed by the current user, using params and
 * the inherited orgId. The reply goes to a UsersResponseHandler that holds this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class FollowedUsersRequest extends PortalApiTask {
    public final ZDPortalCallback.UsersCallback usersCallback;
    public FollowedUsersRequest(UserDetailsRepository repository, HashMap params,
                                ZDPortalCallback.UsersCallback callback, ZDPortalCallback.UsersCallback usersCallback) {
        super(repository, params, callback);
         this.usersCallback = usersCallback;
    }

    @Override
    public final void run() {
        super.run();
        // When error is set after the base run, the request is dropped without logging and without
        // a callback.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.myFollowedCommunityUsers(params, orgId).enqueue(new UsersResponseHandler(this));
    }
}
