/*
 * Delivers the outcome of a MostPopularTopicsTask request through that task's callback: an error
 * reaches onException, and a successful response, cast to DeskTopicsList, reaches
 * onCommunityTopicsDownloaded, so any other response type fails the cast.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskTopicsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class CommunityTopicsHandler2 extends ApiUtilHolder {
    public final MostPopularTopicsTask holder;

    public CommunityTopicsHandler2(MostPopularTopicsTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback.onCommunityTopicsDownloaded((DeskTopicsList) response);
    }
}
