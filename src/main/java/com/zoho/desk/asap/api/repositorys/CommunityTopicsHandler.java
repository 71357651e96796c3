/*
 * Forwards the result of a community topics call to the parent CommunityTopicsTask's
 * topicsCallback. Errors go to onException, and a success is cast to DeskTopicsList and passed to
 * onCommunityTopicsDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskTopicsList;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

/**
 * A response handler for community topics api.
 */

public final class CommunityTopicsHandler extends ApiResponseHandler {

    public final CommunityTopicsTask parent;

    public CommunityTopicsHandler(CommunityTopicsTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.topicsCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // If the response is not a DeskTopicsList, ClassCastException is thrown before the
        // callback runs.
        DeskTopicsList deskTopicsList = (DeskTopicsList) response;
        parent.topicsCallback.onCommunityTopicsDownloaded(deskTopicsList);
    }
}
