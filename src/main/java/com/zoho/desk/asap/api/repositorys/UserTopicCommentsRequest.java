/*
 * A queued task that fetches the community topic comments written by the user with userId. It
 * sends params and the inherited orgId as well, and a CommunityCommentsResponseHandler holding
 * this request delivers the list through commentsCallback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class UserTopicCommentsRequest extends PortalApiTask {
    public final String userId;
    public final ZDPortalCallback.CommunityTopicCommentsCallback commentsCallback;
    public UserTopicCommentsRequest(CommunityApiRepository repository, HashMap params,
                                    ZDPortalCallback.CommunityTopicCommentsCallback callback, String userId, ZDPortalCallback.CommunityTopicCommentsCallback commentsCallback) {
        super(repository, params, callback);
        this.userId = userId;
         this.commentsCallback = commentsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If error is set, the request is skipped without logging.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTopicCommentsListByUser(userId, params, orgId).enqueue(new CommunityCommentsResponseHandler(this));
    }
}
