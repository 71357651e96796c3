/*
 * A task that fetches articles related to one community topic. After super.run, if no error is
 * set, it requests them by topicId with params and orgId through the shared network interface.
 * ArticlesListHandler, given this task, processes the reply.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class RelatedArticlesRequest extends PortalApiTask {

    public final String topicId;
    public final ZDPortalCallback.ArticlesCallback callback3;

    public RelatedArticlesRequest(CommunityApiRepository repository, HashMap<String, String> params, ZDPortalCallback.ArticlesCallback callback, String topicId, ZDPortalCallback.ArticlesCallback callback3) {
        super(repository, params, callback);
        this.topicId = topicId;
        this.callback3 = callback3;
    }

    @Override
    public void run() {
        super.run();
        // An error set beforehand by the repository means no request is made.
        if (error != null) {
            return;
        }

        DeskBaseAPIRepository.networkInterface
                .getRelatedArticlesWithTopicId(topicId, params, orgId)
                .enqueue(new ArticlesListHandler(this));

    }
}
