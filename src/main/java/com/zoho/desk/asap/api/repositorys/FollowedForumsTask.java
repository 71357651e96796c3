/*
 * Requests the followed-forums list through getMyFollowedForums with the base task's params and
 * orgId, then enqueues it with a CommunityCategoriesHandler that holds this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class FollowedForumsTask extends PortalApiTask {
    public final ZDPortalCallback.CommunityCategoriesCallback forumsCallback;
    public FollowedForumsTask(CommunityApiRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.CommunityCategoriesCallback exceptionCallback, ZDPortalCallback.CommunityCategoriesCallback forumsCallback) {
        super(repository, extraParams, exceptionCallback);
        this.forumsCallback = forumsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // The base run has already sent any error to the callback, if any, so the request goes out
        // only when none was set.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.getMyFollowedForums(params, orgId).enqueue(new CommunityCategoriesHandler(FollowedForumsTask.this));
    }
}
