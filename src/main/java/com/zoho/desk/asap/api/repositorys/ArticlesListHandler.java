/*
 * Passes the outcome of a RelatedArticlesRequest's call to its callback3. Errors are forwarded as
 * exceptions, and a successful response is handed over as a KBArticlesList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBArticlesList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ArticlesListHandler extends ApiUtilHolder {

    public final RelatedArticlesRequest request;

    public ArticlesListHandler(RelatedArticlesRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.callback3.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // Any other response type throws a ClassCastException here, and onArticlesDownloaded is
        // not called.
        request.callback3.onArticlesDownloaded((KBArticlesList) responseObj);
    }
}
