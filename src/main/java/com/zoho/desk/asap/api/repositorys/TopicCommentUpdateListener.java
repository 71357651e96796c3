/*
 * Routes the result of a topic comment edit to the owning task's editCallback. Errors go to
 * onException, and a successful response is cast to CommunityTopicComment and passed to
 * onTopicCommentUpdated.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTopicComment;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TopicCommentUpdateListener extends ApiUtilHolder {

    public final EditCommentTask owner;

    public TopicCommentUpdateListener(EditCommentTask o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.editCallback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {
        CommunityTopicComment topicComment = (CommunityTopicComment) response;
        owner.editCallback.onTopicCommentUpdated(topicComment);
    }
}
