/*
 * Passes the outcome of a SearchTopicsRequest's call to its callback5. Errors are forwarded as
 * exceptions, and success hands over the response as a DeskTopicsList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.DeskTopicsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class CommunityTopicsListHandler2 extends ApiUtilHolder {

    public final SearchTopicsRequest request;

    public CommunityTopicsListHandler2(SearchTopicsRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.callback5.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // A response of any other type throws on this cast.
        request.callback5.onCommunityTopicsDownloaded((DeskTopicsList) responseObj);
    }
}
