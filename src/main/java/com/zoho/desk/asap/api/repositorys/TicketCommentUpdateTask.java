/*
 * Updates one comment on a ticket. The JSON body, ticket id, comment id, params, orgId and public
 * flag go to updateTicketComment only after the superclass run leaves no error.
 * TicketCommentHandler then reports through this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class TicketCommentUpdateTask extends PortalApiTask {
    /**
     * Holds the JSON body that is sent as the new comment content.
     */
    public final JsonObject commentBody;
    public final String ticketId;
    public final String commentId;
    /**
     * This flag is sent as the last argument of the network call.
     */
    public final boolean isPublic;
    public final ZDPortalCallback.TicketCommentCallback callback;

    /**
     * The first callback goes to the superclass, and the second is stored here. The remaining
     * values are fixed for the life of the task.
     */
    public TicketCommentUpdateTask(TicketRepository repository, HashMap params, ZDPortalCallback.TicketCommentCallback callback, final JsonObject commentBody, final String ticketId, final String commentId, boolean isPublic, ZDPortalCallback.TicketCommentCallback callback2) {
        super(repository, params, callback);
        this.commentBody = commentBody;
        this.ticketId = ticketId;
        this.commentId = commentId;
        this.isPublic = isPublic;
        this.callback = callback2;
    }

    @Override // com.zoho.desk.asap.api.repositorys.PortalApiTask
    public final void run() {
        super.run();
        // If error is set, the task returns without logging or sending an update.
        if (this.error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.updateTicketComment(this.commentBody, this.ticketId, this.commentId, this.params, this.orgId, this.isPublic).enqueue(new TicketCommentHandler(this));
    }
}
