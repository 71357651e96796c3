/*
 * Bridges a generic API result back to a KBArticlesRequest. A successful result is cast to
 * KBArticlesList and handed to the owner's articles callback, while a failure goes to the owner's
 * general callback instead.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBArticlesList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ArticlesDownloadCallbackAdapter extends ApiUtilHolder {

    public final KBArticlesRequest owner;

    public ArticlesDownloadCallbackAdapter(KBArticlesRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // A result of any other type throws ClassCastException here.
        KBArticlesList articlesList = (KBArticlesList) success;
        owner.articlesCallback.onArticlesDownloaded(articlesList);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.callback.onException(exception);
    }
}
