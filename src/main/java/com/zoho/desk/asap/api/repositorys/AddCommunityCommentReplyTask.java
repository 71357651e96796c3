/*
 * Posts a reply to a community comment. The constructor captures the reply body and the comment
 * and topic ids, and run() sends them only after the base task's run() finishes without error. The
 * response goes to a TopicCommentAddHandler, which is handed this whole task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class AddCommunityCommentReplyTask extends PortalApiTask {

    public final ZDPortalCallback.CommunityAddCommentCallback callback;

    public final JsonObject jsonObject;

    public final String commentId;

    public final String topicId;

    public AddCommunityCommentReplyTask(CommunityApiRepository commApiRepos, HashMap<String, Object> params,
                                        ZDPortalCallback.CommunityAddCommentCallback callback,
                                        JsonObject jsonObject, String commentId, String topicId,
                                        ZDPortalCallback.CommunityAddCommentCallback callback1) {

        // The callback passed here goes to the base task, while callback1 is stored in this
        // class's own field.
        super(commApiRepos, params, callback);
        this.jsonObject = jsonObject;
        this.commentId = commentId;
        this.callback = callback1;
        this.topicId = topicId;
    }

    @Override
    public void run() {
        super.run();
        // A non-null error from the base run() abandons the task silently: nothing is enqueued and
        // this class invokes no callback.
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        // The argument order is the reply body, comment id and topic id, followed by the shared
        // params map and the inherited orgId.
        zohoDeskNetworkInterface.addCommunityCommentReply(jsonObject, commentId, topicId, params, orgId).enqueue(new TopicCommentAddHandler(this));
    }
}
