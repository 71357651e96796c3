/*
 * Edits a community comment: the Gson JsonObject body, commentId and topicId go to
 * editCommunityComment together with the params and orgId that the base run prepares, and the
 * reply is passed to a TopicCommentUpdateListener holding this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class EditCommentTask extends PortalApiTask {
    public final JsonObject commentBody;
    public final String commentId;
    public final String topicId;
    public final ZDPortalCallback.CommunityUpdateCommentCallback editCallback;

    public EditCommentTask(CommunityApiRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.CommunityUpdateCommentCallback exceptionCallback, JsonObject commentBody, String commentId, String topicId, ZDPortalCallback.CommunityUpdateCommentCallback editCallback) {
        super(repository, extraParams, exceptionCallback);
        this.commentBody = commentBody;
        this.commentId = commentId;
        this.topicId = topicId;
        this.editCallback = editCallback;
    }

    @Override
    public final void run() {
        super.run();
        // A base-run error has already gone to the callback, if there is one, so nothing is sent.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.editCommunityComment(commentBody, commentId, topicId, params, orgId).enqueue(new TopicCommentUpdateListener(EditCommentTask.this));
    }
}
