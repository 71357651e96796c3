/*
 * Posts a new comment to a community topic as a queued task. The base run goes first. If it leaves
 * error null, the comment body, topic id, params and orgId go out through the shared network
 * interface. The reply is routed to TopicCommentCallbackAdapter, which is given this request.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class AddCommunityCommentRequest extends PortalApiTask {
    /**
     * Sent as the request body. The field keeps the caller's object, not a copy, so changes made
     * to it before run executes go out with the call.
     */
    public final JsonObject commentBody;
    public final String topicId;
    public final ZDPortalCallback.CommunityAddCommentCallback addCommentCallback;

    public AddCommunityCommentRequest(CommunityApiRepository communityApiRepository, HashMap<String, String> params, ZDPortalCallback.CommunityAddCommentCallback error, JsonObject commentBody, String topicId, ZDPortalCallback.CommunityAddCommentCallback addCommentCallback) {
        super(communityApiRepository, params, error);
        this.commentBody = commentBody;
        this.topicId = topicId;
        this.addCommentCallback = addCommentCallback;
    }

    @Override
    public void run() {
        super.run();
        // Stops before any network work when the base run has left an error.
        if(error != null){
            return;
        }
        DeskBaseAPIRepository.networkInterface.addCommunityComment(commentBody, topicId, params, orgId).enqueue(new TopicCommentCallbackAdapter(this));
    }
}
