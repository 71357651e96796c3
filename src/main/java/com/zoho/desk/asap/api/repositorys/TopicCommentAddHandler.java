/*
 * Finishes an add-comment-reply task. It sends the exception to the task's callback on failure,
 * and on success it sends the created comment as a CommunityTopicComment.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTopicComment;

public final class TopicCommentAddHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final AddCommunityCommentReplyTask task;

    public TopicCommentAddHandler(AddCommunityCommentReplyTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.task.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response must be a CommunityTopicComment; any other type throws ClassCastException.
        this.task.callback.onTopicCommentAdded((CommunityTopicComment) obj);
    }
}
