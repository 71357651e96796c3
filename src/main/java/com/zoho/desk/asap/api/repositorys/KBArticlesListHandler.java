/*
 * Passes the outcome of a SearchArticlesRequest's call to its searchCallback. Errors are forwarded
 * as exceptions, and success hands over the response as a KBArticlesList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBArticlesList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class KBArticlesListHandler extends ApiUtilHolder {

    public final SearchArticlesRequest request;

    public KBArticlesListHandler(SearchArticlesRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.searchCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // A response of any other type throws on this cast, before onArticlesDownloaded runs.
        request.searchCallback.onArticlesDownloaded((KBArticlesList) responseObj);
    }
}
