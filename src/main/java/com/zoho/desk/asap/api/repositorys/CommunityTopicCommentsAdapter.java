/*
 * Maps the reply to a TopicCommentsRequest onto its commentsCallback. Success delivers the comment
 * list, and failure forwards the exception.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import java.util.List;

public final class CommunityTopicCommentsAdapter extends ApiUtilHolder {

    public final TopicCommentsRequest requestOwner;

    public CommunityTopicCommentsAdapter(TopicCommentsRequest topicCommentsRequest) {
        this.requestOwner = topicCommentsRequest;
    }

    @Override
    public void onSuccess(Object results) {
        // The cast is to a raw List, so element types are not checked here. A result that is not a
        // List throws ClassCastException.
        requestOwner.commentsCallback.onCommunityTopicCommentsDownloaded((List) results);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        requestOwner.commentsCallback.onException(exception);
    }
}
