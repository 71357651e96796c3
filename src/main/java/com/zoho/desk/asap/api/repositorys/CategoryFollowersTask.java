/*
 * Requests the followers of one community category, using the params and orgId prepared by the
 * base task, and passes the reply to a UsersListHandler that holds this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class CategoryFollowersTask extends PortalApiTask {
    public final String categoryId;
    public final ZDPortalCallback.UsersCallback followersCallback;

    public CategoryFollowersTask(CommunityApiRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.UsersCallback exceptionCallback, String categoryId, ZDPortalCallback.UsersCallback followersCallback) {
        super(repository, extraParams, exceptionCallback);
        this.categoryId = categoryId;
        this.followersCallback = followersCallback;
    }

    @Override
    public final void run() {
        super.run();
        // The base run has already sent this error to the callback, if there is one, so no request
        // is made.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.getCategoryFollowers(categoryId, params, orgId).enqueue(new UsersListHandler(CategoryFollowersTask.this));
    }
}
