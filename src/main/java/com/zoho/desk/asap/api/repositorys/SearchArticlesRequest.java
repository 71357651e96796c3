/*
 * Searches knowledge base articles as a runnable task. run() lets the base task run, then queues
 * searchArticles with the params, the flag fixed at construction and orgId, handing this task to a
 * KBArticlesListHandler.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class SearchArticlesRequest extends PortalApiTask {

    public final boolean flag;
    public final ZDPortalCallback.ArticlesCallback searchCallback;

    public SearchArticlesRequest(KnowledgeBaseRepository knowledgeBaseRepository,
                          HashMap<String, String> params, ZDPortalCallback.ArticlesCallback callback,
                          boolean flag, ZDPortalCallback.ArticlesCallback searchCallback) {
        super(knowledgeBaseRepository, params, callback);
        this.flag = flag;
        this.searchCallback = searchCallback;
    }

    @Override
    public final void run() {
        super.run();
        // An error from super.run() stops the search before it is sent.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.searchArticles(params, flag, orgId)
                .enqueue(new KBArticlesListHandler(SearchArticlesRequest.this));
    }
}
