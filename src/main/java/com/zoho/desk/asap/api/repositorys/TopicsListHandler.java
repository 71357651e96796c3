/*
 * Returns a DraftListRequest's result. Errors go to its callback. A successful response goes to
 * callback41 after casting to DeskTopicsList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskTopicsList;

public final class TopicsListHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final DraftListRequest request;

    public TopicsListHandler(DraftListRequest request) {
        super();
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.request.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Throws ClassCastException if the response is not a DeskTopicsList.
        this.request.callback41.onCommunityTopicsDownloaded((DeskTopicsList) obj);
    }
}
