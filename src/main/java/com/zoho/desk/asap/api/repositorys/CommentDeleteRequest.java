/*
 * Deletes a community topic comment, or one reply under it, as a queued task. After the base run,
 * and only if error is still null, one of two delete calls is built depending on replyId. Either
 * call reports to the same CommentDeleteResponseHandler, which holds this request.
 */
package com.zoho.desk.asap.api.repositorys;

import android.text.TextUtils;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

import retrofit2.Call;

public final class CommentDeleteRequest extends PortalApiTask {
    public final ZDPortalCallback.CommentDeleteCallback deleteCallback;
    /**
     * A null or empty value selects the whole-comment delete. TextUtils.isEmpty treats both alike,
     * so replyId "" behaves like null, while "r1" deletes only that reply.
     */
    public final String replyId;
    public final String commentId;
    public final String topicId;

    public CommentDeleteRequest(CommunityApiRepository communityApiRepository, HashMap<String, String> params, ZDPortalCallback.CommentDeleteCallback error, ZDPortalCallback.CommentDeleteCallback deleteCallback, String replyId, String commentId, String topicId) {
        super(communityApiRepository, params, error);
        this.deleteCallback = deleteCallback;
        this.replyId = replyId;
        this.commentId = commentId;
        this.topicId = topicId;
    }

    @Override
    public void run() {
        super.run();
        if(error != null){
            return;
        }
        Call call;
        // Made once before the branch so that both delete calls report to the same handler.
        CommentDeleteResponseHandler deleteHandler = new CommentDeleteResponseHandler(this);
        // Without a reply id the comment itself is deleted, otherwise only the reply
        if(TextUtils.isEmpty(replyId))
            call = DeskBaseAPIRepository.networkInterface.deleteTopicComment(commentId, topicId, params, orgId);
        else
            call = DeskBaseAPIRepository.networkInterface.deleteTopicCommentReply(commentId, topicId, replyId, params, orgId);
        // call is set on both branches, so it is not null here. enqueue is asynchronous, so run
        // returns before the delete finishes.
        call.enqueue(deleteHandler);
    }
}
