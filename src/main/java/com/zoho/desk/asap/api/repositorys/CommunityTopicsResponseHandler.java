package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskTopicsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

/**
 * Hands the outcome of its FollowedTopicsTask's call to that task's callback, reporting failures
 * through onException and casting a success to DeskTopicsList.
 */
public final class CommunityTopicsResponseHandler extends ApiUtilHolder {
    public final FollowedTopicsTask owner;

    public CommunityTopicsResponseHandler(FollowedTopicsTask ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void onError(ZDPortalException error) {
        owner.callback.onException(error);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response that is not a DeskTopicsList throws ClassCastException here instead of
        // reaching the callback.
        DeskTopicsList list = (DeskTopicsList) response;
        owner.callback.onCommunityTopicsDownloaded(list);
    }
}
