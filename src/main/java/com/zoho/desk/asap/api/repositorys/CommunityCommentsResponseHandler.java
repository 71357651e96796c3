package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTopicComments;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Routes the outcome of its UserTopicCommentsRequest's call to that request's commentsCallback:
 * errors go to onException, and on success only the data inside the CommunityTopicComments
 * response is passed on.
 */
public final class CommunityCommentsResponseHandler extends ApiUtilHolder {
    public final UserTopicCommentsRequest owner;

    public CommunityCommentsResponseHandler(UserTopicCommentsRequest ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.commentsCallback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        CommunityTopicComments comments = (CommunityTopicComments) response;
        // A null response would throw NullPointerException at getData(), since the cast lets null
        // through.
        owner.commentsCallback.onCommunityTopicCommentsDownloaded(comments.getData());
    }
}
