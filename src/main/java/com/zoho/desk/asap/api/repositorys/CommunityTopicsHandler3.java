/*
 * Delivers the result of a topics-by-user call to that task's callback. Errors pass through as
 * they are, and a successful response is cast to DeskTopicsList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskTopicsList;

public final class CommunityTopicsHandler3 extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final CommunityTopicsByUserTask task;

    public CommunityTopicsHandler3(CommunityTopicsByUserTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.task.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A response of any other type than DeskTopicsList throws ClassCastException.
        this.task.callback.onCommunityTopicsDownloaded((DeskTopicsList) obj);
    }
}
