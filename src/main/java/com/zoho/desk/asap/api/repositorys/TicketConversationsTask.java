/*
 * Loads a ticket's conversations in an order chosen at construction. run() defers to the base
 * task's run() and stops on error. Otherwise it enqueues the request with the ticket id, params,
 * orgId and sort flag, and a ConversationResponseHandler built on this task receives the response.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class TicketConversationsTask extends PortalApiTask {

    public final String ticketId;

    /**
     * Taken from the constructor argument named from, and sent as the last argument of the
     * conversations request.
     */
    public final boolean sortAsc;

    public final ZDPortalCallback.TicketConversationCallback callback;

    public TicketConversationsTask(TicketRepository ticketRepos, HashMap<String, Object> params,
                                   ZDPortalCallback.TicketConversationCallback callback, String ticketId,
                                   boolean from, ZDPortalCallback.TicketConversationCallback callback1) {

        // The first callback goes to the base task, and callback1 fills this class's field.
        super(ticketRepos, params, callback);
        this.ticketId = ticketId;
        this.sortAsc = from;
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        // sortAsc comes after orgId, and the ticket id leads the argument list.
        zohoDeskNetworkInterface.getTicketConversations(ticketId, params, orgId, sortAsc).enqueue(new ConversationResponseHandler(this));
    }
}
