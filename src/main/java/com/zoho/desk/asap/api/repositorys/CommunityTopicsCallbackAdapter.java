/*
 * Passes the result of a MostDiscussedTopicsRequest back to it. A success is cast to
 * DeskTopicsList and given to topicsCallback, but failures go to the owner's general callback
 * rather than topicsCallback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskTopicsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class CommunityTopicsCallbackAdapter extends ApiUtilHolder {

    public final MostDiscussedTopicsRequest owner;

    public CommunityTopicsCallbackAdapter(MostDiscussedTopicsRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // Any other result type fails with ClassCastException.
        DeskTopicsList deskTopicsList = (DeskTopicsList) success;
        owner.topicsCallback.onCommunityTopicsDownloaded(deskTopicsList);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.callback.onException(exception);
    }
}
