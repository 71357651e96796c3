/*
 * Fetches articles related to a given article within a category. The base run executes first, and
 * a pending error stops the task. Otherwise the article id, category id, params and orgId are
 * enqueued, and RelatedArticlesResponse reports back.
 */
package com.zoho.desk.asap.api.repositorys;

import java.util.HashMap;

public final class RelatedArticlesTask extends PortalApiTask {
    public final String articleId;
    public final String categoryId;
    public final com.zoho.desk.asap.api.ZDPortalCallback.ArticlesCallback callback;

    /**
     * The article and category ids are fixed at construction. They are sent as the first two
     * arguments of getRelatedArticles.
     */
    public RelatedArticlesTask(final KnowledgeBaseRepository repository, HashMap params, com.zoho.desk.asap.api.ZDPortalCallback.ArticlesCallback callback, final String articleId, final String categoryId, com.zoho.desk.asap.api.ZDPortalCallback.ArticlesCallback callback2) {
        super(repository, params, callback);
        this.articleId = articleId;
        this.categoryId = categoryId;
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // A pending error from the superclass or a key-load failure returns without logging or any
        // call.
        if (this.error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getRelatedArticles(this.articleId, this.categoryId, this.params, this.orgId).enqueue(new RelatedArticlesResponse(this));
    }
}
