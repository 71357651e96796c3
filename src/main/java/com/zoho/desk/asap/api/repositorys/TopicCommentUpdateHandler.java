/*
 * Passes the outcome of an EditCommunityCommentRequest's call to its updateCallback. Errors are
 * forwarded as exceptions, and success delivers the edited comment as a CommunityTopicComment.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTopicComment;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TopicCommentUpdateHandler extends ApiUtilHolder {

    public final EditCommunityCommentRequest request;

    public TopicCommentUpdateHandler(EditCommunityCommentRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.updateCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // A response of any other type throws on this cast, so onTopicCommentUpdated is not
        // reached.
        request.updateCallback.onTopicCommentUpdated((CommunityTopicComment) responseObj);
    }
}
