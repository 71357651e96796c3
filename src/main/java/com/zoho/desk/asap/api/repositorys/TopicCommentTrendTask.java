/*
 * Fetches the comment trend for one community topic. The base run executes first. Without a
 * pending error, the topic id, params and orgId are enqueued, and TopicTrendsHandler answers
 * through this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class TopicCommentTrendTask extends PortalApiTask {
    public final String topicId;
    public final ZDPortalCallback.TopicCommentTrendCallback callback;

    /**
     * The topic id is stored once and sent as the first argument of getTopicCommentTrend.
     */
    public TopicCommentTrendTask(CommunityApiRepository repository, HashMap params, ZDPortalCallback.TopicCommentTrendCallback callback, final String topicId, ZDPortalCallback.TopicCommentTrendCallback callback2) {
        super(repository, params, callback);
        this.topicId = topicId;
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // Any error returns here, without logging and without a request.
        if (this.error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTopicCommentTrend(this.topicId, this.params, this.orgId).enqueue(new TopicTrendsHandler(this));
    }
}
