/*
 * Passes the outcome of a LikeArticleRequest's network call back to its likeCallback. A failure
 * arrives as an exception, and success calls onArticleUpdated without forwarding any payload.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import okhttp3.ResponseBody;

public final class ArticleUpdateHandler2 extends ApiUtilHolder {

    public final LikeArticleRequest request;

    public ArticleUpdateHandler2(LikeArticleRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException e) {
        request.likeCallback.onException(e);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        // The response must be a ResponseBody, or this cast throws before the callback runs.
        ResponseBody result = (ResponseBody) responseObj;
         request.likeCallback.onArticleUpdated();
    }
}
