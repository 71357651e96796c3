/*
 * A queued task that fetches knowledge-base articles using params and the inherited orgId. The
 * reply goes to an ArticlesDownloadCallbackAdapter that holds this request, so the adapter can
 * reach articlesCallback.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class KBArticlesRequest extends PortalApiTask {
    public final ZDPortalCallback.ArticlesCallback articlesCallback;
    public KBArticlesRequest(KnowledgeBaseRepository repository, HashMap params,
                             ZDPortalCallback.ArticlesCallback callback, ZDPortalCallback.ArticlesCallback articlesCallback) {
        super(repository, params, callback);
         this.articlesCallback = articlesCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If the base run leaves error set, the fetch is skipped without logging or a callback.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getKBArticles(params, orgId).enqueue(new ArticlesDownloadCallbackAdapter(this));
    }
}
