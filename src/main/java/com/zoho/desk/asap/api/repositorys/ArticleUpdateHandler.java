/*
 * Maps the result of an article update call onto the parent DislikeArticleTask's voteCallback.
 * Failures are passed on unchanged, and a success becomes onArticleUpdated.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiResponseHandler;

import okhttp3.ResponseBody;

/**
 * A response handler for article update apis.
 */

public final class ArticleUpdateHandler extends ApiResponseHandler {

    public final DislikeArticleTask parent;

    public ArticleUpdateHandler(DislikeArticleTask task) {
        parent = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        parent.voteCallback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        // The body is cast, but its contents are not read; the callback only learns that the
        // update succeeded.
        ResponseBody articleResp = (ResponseBody) response;
        parent.voteCallback.onArticleUpdated();
    }
}
