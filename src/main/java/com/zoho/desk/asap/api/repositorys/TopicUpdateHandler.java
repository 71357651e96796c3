/*
 * Forwards the result of a topic update call to the parent UpdateTopicTask's updateCallback. A
 * success is cast to CommunityTopic and passed to onTopicUpdated, and errors go to onException.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTopic;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

/**
 * A response handler for update topic api.
 */


public final class TopicUpdateHandler extends ApiResponseHandler{

    public final UpdateTopicTask parent;

    public TopicUpdateHandler(UpdateTopicTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.updateCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of another type throws ClassCastException before the callback is reached.
        CommunityTopic topic = (CommunityTopic) response;
        parent.updateCallback.onTopicUpdated(topic);
    }
}
