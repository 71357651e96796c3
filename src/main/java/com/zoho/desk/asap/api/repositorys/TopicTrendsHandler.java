/*
 * Delivers a TopicCommentTrendTask result through the task's callback: errors go to onException,
 * and a successful response is cast to CommunityTrendsList and handed to
 * onTopicCommentTrendDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTrendsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TopicTrendsHandler extends ApiUtilHolder {
    public final TopicCommentTrendTask holder;

    public TopicTrendsHandler(TopicCommentTrendTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback.onTopicCommentTrendDownloaded((CommunityTrendsList) response);
    }
}
