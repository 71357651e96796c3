/*
 * Maps the reply to an ArticleDetailsRequest onto its detailsCallback. Success delivers one
 * KBArticle, and failure forwards the exception unchanged.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBArticle;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class KBArticleAdapter extends ApiUtilHolder {

    public final ArticleDetailsRequest requestOwner;

    public KBArticleAdapter(ArticleDetailsRequest articleDetailsRequest){
        this.requestOwner = articleDetailsRequest;
    }

    @Override
    public void onSuccess(Object results) {
        // A result that is not a KBArticle makes the cast throw ClassCastException before
        // onArticleDetailsDownloaded is called.
        requestOwner.detailsCallback.onArticleDetailsDownloaded((KBArticle) results);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        requestOwner.detailsCallback.onException(exception);
    }
}
