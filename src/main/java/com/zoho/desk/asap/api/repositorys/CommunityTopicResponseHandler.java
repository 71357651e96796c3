package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.CommunityTopic;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Passes the outcome of its CommunityTopicDetailsTask2's call to that task's callback: errors go
 * to onException, and a success is cast to CommunityTopic and delivered whole.
 */
public final class CommunityTopicResponseHandler extends ApiUtilHolder {
    public final CommunityTopicDetailsTask2 owner;

    public CommunityTopicResponseHandler(CommunityTopicDetailsTask2 ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.callback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of another type throws ClassCastException before the callback runs.
        CommunityTopic topic = (CommunityTopic) response;
        owner.callback.onCommunityTopicDetailsDownloaded(topic);
    }
}
