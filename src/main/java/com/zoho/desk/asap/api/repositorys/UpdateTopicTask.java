/*
 * Updates a community topic by sending topicId and the Gson JsonObject body to updateTopic with
 * the base task's params and orgId, and passes the reply to a TopicUpdateHandler holding this
 * task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class UpdateTopicTask extends PortalApiTask {
    public final String topicId;
    public final JsonObject topicBody;
    public final ZDPortalCallback.CommunityUpdateTopicCallback updateCallback;

    public UpdateTopicTask(CommunityApiRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.CommunityUpdateTopicCallback exceptionCallback, String topicId, JsonObject topicBody, ZDPortalCallback.CommunityUpdateTopicCallback updateCallback) {
        super(repository, extraParams, exceptionCallback);
        this.topicId = topicId;
        this.topicBody = topicBody;
        this.updateCallback = updateCallback;
    }

    @Override
    public final void run() {
        super.run();
        // The base run has already sent any error to the callback, if any, so no update is sent in
        // that case.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.updateTopic(topicId, topicBody, params, orgId).enqueue(new TopicUpdateHandler(UpdateTopicTask.this));
    }
}
