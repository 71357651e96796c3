/*
 * Passes the outcome of an AddTopicRequest's call to its callback4. Errors are forwarded as
 * exceptions, and success delivers the created topic as a CommunityTopic.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTopic;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class TopicAddedHandler extends ApiUtilHolder {

    public final AddTopicRequest request;

    public TopicAddedHandler(AddTopicRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.callback4.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // A response of any other type throws a ClassCastException on this cast.
        request.callback4.onTopicAdded((CommunityTopic) responseObj);
    }
}
