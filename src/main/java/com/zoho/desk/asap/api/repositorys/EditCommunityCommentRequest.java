/*
 * Edits a community comment or reply as a runnable task. The constructor keeps the new body and
 * the topic, comment and reply ids. run() passes all four, with params and orgId, to
 * editCommunityCommentReply and queues the call with a TopicCommentUpdateHandler given this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class EditCommunityCommentRequest extends PortalApiTask {

    public final String commentId;
    public final JsonObject commentBody;
    public final String topicId;
    public final String replyId;
    public final ZDPortalCallback.CommunityUpdateCommentCallback updateCallback;

    /**
     * Arguments after callback come in the order body, topicId, commentId, replyId, which is the
     * same order run() passes them to editCommunityCommentReply.
     */
    public EditCommunityCommentRequest(CommunityApiRepository communityApiRepository,
                                HashMap<String, String> params,
                                ZDPortalCallback.CommunityUpdateCommentCallback callback,
                                JsonObject commentBody, String topicId, String commentId,
                                String replyId,
                                ZDPortalCallback.CommunityUpdateCommentCallback updateCallback) {
        super(communityApiRepository, params, callback);
        this.commentBody = commentBody;
        this.topicId = topicId;
        this.commentId = commentId;
        this.replyId = replyId;
        this.updateCallback = updateCallback;
    }

    @Override
    public final void run() {
        super.run();
        // Stops before the network call when super.run() left an error.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.editCommunityCommentReply(commentBody, topicId,
                commentId, replyId, params, orgId)
                .enqueue(new TopicCommentUpdateHandler(EditCommunityCommentRequest.this));
    }
}
