/*
 * Sends a new comment for a ticket thread as a runnable task. The constructor keeps the comment
 * body, thread id and flag. run() passes them, with the inherited params and orgId, to
 * addTicketComment and queues the call with a handler that is given this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class AddTicketCommentRequest extends PortalApiTask {

    public final JsonObject ticketObject;
    public final String threadId;
    public final boolean flag;
    public final ZDPortalCallback.TicketCommentCallback commentCallback;

    public AddTicketCommentRequest(TicketRepository ticketRepository, HashMap<String, String> params,
                            ZDPortalCallback.TicketCommentCallback callback, JsonObject ticketObject,
                            String threadId, boolean flag,
                            ZDPortalCallback.TicketCommentCallback commentCallback) {
        super(ticketRepository, params, callback);
        this.ticketObject = ticketObject;
        this.threadId = threadId;
        this.flag = flag;
        this.commentCallback = commentCallback;
    }

    @Override
    public final void run() {
        super.run();
        // An error left by super.run() ends the task here, so no request is queued.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.addTicketComment(ticketObject, threadId, params,
                orgId, flag).enqueue(new TicketCommentHandler2(AddTicketCommentRequest.this));
    }
}
