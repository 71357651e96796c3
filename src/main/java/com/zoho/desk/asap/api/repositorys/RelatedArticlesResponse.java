/*
 * Handles the reply to a RelatedArticlesTask: errors reach the task's callback through
 * onException, and a successful response is cast to KBArticlesList and delivered through
 * onArticlesDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBArticlesList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class RelatedArticlesResponse extends ApiUtilHolder {
    public final RelatedArticlesTask holder;

    public RelatedArticlesResponse(RelatedArticlesTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        holder.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object response) {
        holder.callback.onArticlesDownloaded((KBArticlesList) response);
    }
}
