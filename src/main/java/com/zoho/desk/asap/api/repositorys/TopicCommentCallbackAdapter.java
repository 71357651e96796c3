/*
 * Reports an added comment to its AddCommunityCommentRequest owner. A success is cast to
 * CommunityTopicComment and a failure is passed as is, both through addCommentCallback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTopicComment;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TopicCommentCallbackAdapter extends ApiUtilHolder {

    public final AddCommunityCommentRequest owner;

    public TopicCommentCallbackAdapter(AddCommunityCommentRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // ClassCastException is thrown if the result has another type.
        CommunityTopicComment comment = (CommunityTopicComment) success;
        owner.addCommentCallback.onTopicCommentAdded(comment);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.addCommentCallback.onException(exception);
    }
}
