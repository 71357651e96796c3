/*
 * Routes an API result to an ArticlesByTagRequest. A success is cast to KBArticlesList and
 * reported through articlesCallback, and a failure goes through that same articlesCallback rather
 * than a separate general callback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBArticlesList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ArticlesListCallbackAdapter extends ApiUtilHolder {

    public final ArticlesByTagRequest owner;

    public ArticlesListCallbackAdapter(ArticlesByTagRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object success) {
        // Fails with ClassCastException if the result is not a KBArticlesList.
        KBArticlesList articlesList = (KBArticlesList)success;
        owner.articlesCallback.onArticlesDownloaded(articlesList);
    }

    @Override
    public void onFailure(ZDPortalException exception) {
        owner.articlesCallback.onException(exception);
    }
}
