/*
 * Routes the result of an article comments request to the owning task's callback. Errors go to
 * onException, and a successful response is cast to ArticleCommentsList and passed to
 * onCommentsDownloaded.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.ArticleCommentsList;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

public final class ArticleCommentsListener extends ApiUtilHolder {

    public final ArticleCommentsRequest owner;

    public ArticleCommentsListener(ArticleCommentsRequest o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.callback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of any other type makes this cast throw ClassCastException.
        ArticleCommentsList commentsList = (ArticleCommentsList) response;
        owner.callback.onCommentsDownloaded(commentsList);
    }
}
