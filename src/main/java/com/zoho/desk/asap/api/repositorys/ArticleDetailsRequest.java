/*
 * Fetches one knowledge base article as a runnable task. run() lets the base task run first, then
 * sends the article id, language, params and orgId to getArticleDetails and queues the call with a
 * KBArticleAdapter that is given this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class ArticleDetailsRequest extends PortalApiTask {

    public final ZDPortalCallback.ArticleDetailsCallback detailsCallback;
    public final String articleId;
    public final String language;

    public ArticleDetailsRequest(KnowledgeBaseRepository knowledgeBaseRepository, HashMap<String, String> params,
                          ZDPortalCallback.ArticleDetailsCallback callback, String articleId,
                          String language, ZDPortalCallback.ArticleDetailsCallback detailsCallback) {
        super(knowledgeBaseRepository, params, callback);
        this.articleId = articleId;
        this.language = language;
        this.detailsCallback = detailsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // A non-null error from super.run() stops the task before any network call.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getArticleDetails(articleId, language, params, orgId)
                .enqueue(new KBArticleAdapter(ArticleDetailsRequest.this));
    }
}
