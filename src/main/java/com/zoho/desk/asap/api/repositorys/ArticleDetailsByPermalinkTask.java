/*
 * Requests a knowledge-base article by its permalink. The superclass run executes first; if it
 * leaves no error, the call is enqueued with this task's params and orgId. ArticleDetailsHandler
 * then reports the result.
 */
package com.zoho.desk.asap.api.repositorys;

import java.util.HashMap;

public final class ArticleDetailsByPermalinkTask extends PortalApiTask {
    public final com.zoho.desk.asap.api.ZDPortalCallback.ArticleDetailsCallback callback;

    /**
     * Both callbacks have the same type. The first goes to the superclass, and the second is kept
     * in this class's own field.
     */
    public ArticleDetailsByPermalinkTask(final KnowledgeBaseRepository repository, HashMap params, com.zoho.desk.asap.api.ZDPortalCallback.ArticleDetailsCallback callback, com.zoho.desk.asap.api.ZDPortalCallback.ArticleDetailsCallback callback2) {
        super(repository, params, callback);
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // A pending error ends the run without sending any request.
        if (this.error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getArticleDetailsWithPermalink(this.params, this.orgId).enqueue(new ArticleDetailsHandler(this));
    }
}
