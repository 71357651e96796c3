/*
 * Forwards the result of a community topic details call to the parent CommunityTopicDetailsTask's
 * callback. Errors go to onException, and a success is cast to CommunityTopic and passed to
 * onCommunityTopicDetailsDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTopic;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

/**
 * A response handler for community topic details api.
 */

public final class CommunityTopicDetailsHandler extends ApiResponseHandler {

    public final CommunityTopicDetailsTask parent;

    public CommunityTopicDetailsHandler(CommunityTopicDetailsTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast assumes the call yields a CommunityTopic; any other type fails with
        // ClassCastException.
        CommunityTopic topic = (CommunityTopic) response;
        parent.callback.onCommunityTopicDetailsDownloaded(topic);
    }
}
