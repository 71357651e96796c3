package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Requests getPrevNextArticles for an article id and a category id: once the base task leaves no
 * error, the call is enqueued with both ids, params and orgId, and a PrevNextArticlesHandler
 * holding this request gets the result.
 */
public final class PrevNextArticlesRequest extends PortalApiTask {
    public final String articleId;
    public final String categoryId;
    public final ZDPortalCallback.KBPrevNextArticlesCallback callback39;

    public PrevNextArticlesRequest(KnowledgeBaseRepository kbApiRepository, HashMap paramsMap,
                            ZDPortalCallback.KBPrevNextArticlesCallback callback, String articleId,
                            String categoryId, ZDPortalCallback.KBPrevNextArticlesCallback callback2) {
        super(kbApiRepository, paramsMap, callback);
        this.articleId = articleId;
        this.categoryId = categoryId;
        this.callback39 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        // Any error from super.run() stops the task before the call is made.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getPrevNextArticles(articleId, categoryId, params, orgId).enqueue(new PrevNextArticlesHandler(this));
    }
}
