/*
 * Searches knowledge base articles by tag. run() calls the base task first and, if it left no
 * error, queues articlesSearchByTag with the inherited params and orgId, handing this task to an
 * ArticlesListCallbackAdapter.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class ArticlesByTagRequest extends PortalApiTask {

    public final ZDPortalCallback.ArticlesCallback articlesCallback;

    public ArticlesByTagRequest(KnowledgeBaseRepository knowledgeBaseRepository,
                         HashMap<String, String> params, ZDPortalCallback.ArticlesCallback callback,
                         ZDPortalCallback.ArticlesCallback articlesCallback) {
        super(knowledgeBaseRepository, params, callback);
        this.articlesCallback = articlesCallback;
    }

    @Override
    public final void run() {
        super.run();
        // Returns without a request when super.run() recorded an error.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.articlesSearchByTag(params, orgId)
                .enqueue(new ArticlesListCallbackAdapter(ArticlesByTagRequest.this));
    }
}
