/*
 * Sends an article vote as a runnable task. The constructor keeps the article id and value. run()
 * passes them, with params and orgId, to likeArticle and queues the call with an
 * ArticleUpdateHandler2 given this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class LikeArticleRequest extends PortalApiTask {

    public final ZDPortalCallback.ArticleUpdateVoteCallback likeCallback;
    public final String articleId;
    public final String value;

    public LikeArticleRequest(KnowledgeBaseRepository knowledgeBaseRepository,
                       HashMap<String, String> params, ZDPortalCallback.ArticleUpdateVoteCallback callback,
                       String articleId, String value,
                       ZDPortalCallback.ArticleUpdateVoteCallback likeCallback) {
        super(knowledgeBaseRepository, params, callback);
        this.articleId = articleId;
        this.value = value;
        this.likeCallback = likeCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If super.run() recorded an error, the vote is never sent.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.likeArticle(articleId, value, params, orgId)
                .enqueue(new ArticleUpdateHandler2(LikeArticleRequest.this));
    }
}
