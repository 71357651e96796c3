/*
 * Deletes one community topic by id. run() calls the base task's run() first and returns quietly
 * if it left an error. Otherwise it enqueues the delete call with the topic id, params and orgId,
 * and a TopicDeleteHandler built on this task handles the response.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class DeleteCommunityTopicTask extends PortalApiTask {

    public final ZDPortalCallback.CommunityDeleteTopicCallback callback;

    public final String topicId;

    public DeleteCommunityTopicTask(CommunityApiRepository communityApiRepos, HashMap<String, Object> params,
                                    ZDPortalCallback.CommunityDeleteTopicCallback callback, String topicId,
                                    ZDPortalCallback.CommunityDeleteTopicCallback callback1) {

        // The first callback is given to the base task, and callback1 becomes this class's field.
        super(communityApiRepos, params, callback);
        this.topicId = topicId;
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        // No delete request is made on error.
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        zohoDeskNetworkInterface.deleteTopic(topicId, params, orgId).enqueue(new TopicDeleteHandler(this));
    }
}
