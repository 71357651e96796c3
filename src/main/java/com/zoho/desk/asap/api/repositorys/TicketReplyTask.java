/*
 * Posts a reply on a ticket using a JSON body prepared by the caller. run() calls the base task's
 * run() first and returns on error. Otherwise it enqueues the reply with the body, ticket id,
 * params and orgId, and a TicketThreadDetailsResponseHandler built on this task handles the
 * response.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class TicketReplyTask extends PortalApiTask {

    public final String ticketId;

    public final ZDPortalCallback.ThreadDetailsCallback callback;

    /**
     * Sent exactly as given, since this class does no conversion.
     */
    public final JsonObject replyMap;

    public TicketReplyTask(TicketRepository ticketrepository, HashMap<String, Object> params,
                           ZDPortalCallback.ThreadDetailsCallback callback, JsonObject replyMap, String ticketId,
                           ZDPortalCallback.ThreadDetailsCallback callback1) {

        // The first callback goes to the base task, and callback1 is stored in this class's field.
        super(ticketrepository, params, callback);
        this.replyMap = replyMap;
        this.ticketId = ticketId;
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        if (error != null) {
            // Returning here means no reply is posted and this class calls no callback.
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        zohoDeskNetworkInterface.ticketReply(replyMap, ticketId, params, orgId).enqueue(new TicketThreadDetailsResponseHandler(this));
    }
}
