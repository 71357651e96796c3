/*
 * Requests the top contributors with params and orgId once the base task's run has left no error.
 * UsersListListener receives this task and reaches callback through it.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for top contributor api .
 */

public final class TopContributorsRequest extends PortalApiTask {

    public final ZDPortalCallback.UsersCallback callback;

    public TopContributorsRequest(CommunityApiRepository repository, HashMap<String, String> params, ZDPortalCallback.UsersCallback forceCallback, ZDPortalCallback.UsersCallback callback) {
        // forceCallback goes to the base class, and callback is stored for the listener.
        super(repository, params, forceCallback);
        this.callback = callback;
    }

    @Override
    public final void run() {
        super.run();
        // When error is set, nothing is queued.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTopContributors(params, orgId).enqueue(new UsersListListener(this));
    }
}
