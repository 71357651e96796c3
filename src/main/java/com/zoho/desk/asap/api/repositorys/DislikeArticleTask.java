/*
 * Sends a dislike for an article, passing articleId and voteId to dislikeArticle with the prepared
 * params and orgId; the reply is handled by an ArticleUpdateHandler holding this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class DislikeArticleTask extends PortalApiTask {
    public final String articleId;
    public final String voteId;
    public final ZDPortalCallback.ArticleUpdateVoteCallback voteCallback;

    public DislikeArticleTask(KnowledgeBaseRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.ArticleUpdateVoteCallback exceptionCallback, String articleId, String voteId, ZDPortalCallback.ArticleUpdateVoteCallback voteCallback) {
        super(repository, extraParams, exceptionCallback);
        this.articleId = articleId;
        this.voteId = voteId;
        this.voteCallback = voteCallback;
    }

    @Override
    public final void run() {
        super.run();
        // Skips the call when the base run set an error, which it has already sent to the
        // callback, if any.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.dislikeArticle(articleId, voteId, params, orgId).enqueue(new ArticleUpdateHandler(DislikeArticleTask.this));
    }
}
