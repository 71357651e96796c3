/*
 * Routes the reply for an unreplied-topics request. An error goes to the request's callback field.
 * A success goes to callback47 after casting to DeskTopicsList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskTopicsList;

public final class CommunityTopicsListHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final UnrepliedTopicsRequest request;

    public CommunityTopicsListHandler(UnrepliedTopicsRequest request) {
        super();
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.request.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes the network layer produced a DeskTopicsList; anything else throws
        // ClassCastException.
        this.request.callback47.onCommunityTopicsDownloaded((DeskTopicsList) obj);
    }
}
