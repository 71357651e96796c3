/*
 * Queues the request for an article's comments, for articleId and parentId, but only once the base
 * task's run has left error unset. ArticleCommentsListener receives this task, so it reaches the
 * ids and the stored callback through these public fields.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for article comments api.
 */

public final class ArticleCommentsRequest extends PortalApiTask {

    public final ZDPortalCallback.ArticleCommentsCallback callback;
    public final String articleId;
    public final String parentId;

    public ArticleCommentsRequest(KnowledgeBaseRepository repository, HashMap<String, String> params, ZDPortalCallback.ArticleCommentsCallback forceCallback, String articleId, String parentId, ZDPortalCallback.ArticleCommentsCallback callback) {
        // forceCallback goes to the base class, while callback is stored here for the listener, so
        // the two may be different objects.
        super(repository, params, forceCallback);
        this.articleId = articleId;
        this.parentId = parentId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // super.run() must come first, because error is read right after it; when error is set, no
        // network call is made.
        super.run();
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getArticleComments(articleId,parentId,params,orgId).enqueue(new ArticleCommentsListener(this));
    }
}
