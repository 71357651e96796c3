/*
 * Deletes one comment, named by topicId and commentId, through deleteTicketComment once the base
 * run has filled params and found a network; the reply goes to a CommentDeleteHandler holding this
 * task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class DeleteCommentTask extends PortalApiTask {
    public final String topicId;
    public final String commentId;
    public final ZDPortalCallback.CommentDeleteCallback deleteCallback;

    public DeleteCommentTask(TicketRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.CommentDeleteCallback exceptionCallback, String topicId, String commentId, ZDPortalCallback.CommentDeleteCallback deleteCallback) {
        super(repository, extraParams, exceptionCallback);
        this.topicId = topicId;
        this.commentId = commentId;
        this.deleteCallback = deleteCallback;
    }

    @Override
    public final void run() {
        super.run();
        // The base run has already sent this error to the callback, if any, so the delete is not
        // sent.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.deleteTicketComment(topicId, commentId, params, orgId).enqueue(new CommentDeleteHandler(DeleteCommentTask.this));
    }
}
