package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one comment of a ticket.
 */
public class TicketComment {
    private String id;
    private String content;
    private String commentedTime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCommentedTime() {
        return commentedTime;
    }
}
