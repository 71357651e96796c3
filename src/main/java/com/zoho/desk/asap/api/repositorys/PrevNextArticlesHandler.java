/*
 * Relays the previous/next article lookup to its request. A failure reaches the callback field,
 * and a success reaches callback39 as a KBPrevNextArticlesList.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBPrevNextArticlesList;

public final class PrevNextArticlesHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final PrevNextArticlesRequest request;

    public PrevNextArticlesHandler(PrevNextArticlesRequest request) {
        super();
        this.request = request;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.request.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any other response type throws ClassCastException at this cast.
        this.request.callback39.onArticlesDownloaded((KBPrevNextArticlesList) obj);
    }
}
