/*
 * Relays the outcome of an article-details request to the callback on the
 * ArticleDetailsByPermalinkTask it was built with: an error goes to onException, and a successful
 * response is cast to KBArticle and given to onArticleDetailsDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBArticle;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ArticleDetailsHandler extends ApiUtilHolder {
    public final ArticleDetailsByPermalinkTask holder;

    public ArticleDetailsHandler(ArticleDetailsByPermalinkTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback.onArticleDetailsDownloaded((KBArticle) response);
    }
}
