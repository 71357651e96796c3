/*
 * Loads the comments of one community topic as a runnable task. run() lets the base task run, then
 * queues getTopicComments with the topic id, params and orgId, handing this task to a
 * CommunityTopicCommentsAdapter.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class TopicCommentsRequest extends PortalApiTask {

    public final String topicId;
    public final ZDPortalCallback.CommunityTopicCommentsCallback commentsCallback;

    public TopicCommentsRequest(CommunityApiRepository communityApiRepository,
                         HashMap<String, String> params,
                         ZDPortalCallback.CommunityTopicCommentsCallback callback, String topicId,
                         ZDPortalCallback.CommunityTopicCommentsCallback commentsCallback) {
        super(communityApiRepository, params, callback);
        this.topicId = topicId;
        this.commentsCallback = commentsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // A non-null error after super.run() returns before the request is built.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.getTopicComments(topicId, params, orgId)
                .enqueue(new CommunityTopicCommentsAdapter(TopicCommentsRequest.this));
    }
}
