package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * Moves a community topic into another category: after the base task runs without error, it builds
 * a JSON body holding the target category id and enqueues moveTopic for the topic, with a
 * TopicMoveHandler holding this request receiving the result.
 */
public final class MoveTopicRequest extends PortalApiTask {
    public final String categoryId;
    public final String topicId;
    public final ZDPortalCallback.CommunityMoveTopicCallback callback44;

    public MoveTopicRequest(CommunityApiRepository communityApiRepository, HashMap paramsMap,
                     ZDPortalCallback.CommunityMoveTopicCallback callback, String categoryId,
                     String topicId, ZDPortalCallback.CommunityMoveTopicCallback callback2) {
        super(communityApiRepository, paramsMap, callback);
        this.categoryId = categoryId;
        this.topicId = topicId;
        this.callback44 = callback2;
    }

    @Override
    public final void run() {
        super.run();
        if (error != null) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        // Example: categoryId "55" gives the body {"categoryId":"55"}; a null id is stored by Gson
        // as a JSON null.
        jsonObject.addProperty("categoryId", categoryId);
        DeskBaseAPIRepository.networkInterface.moveTopic(topicId, jsonObject, params, orgId).enqueue(new TopicMoveHandler(this));
    }
}
