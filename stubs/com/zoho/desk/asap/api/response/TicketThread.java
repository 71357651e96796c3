package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one message of a ticket's thread.
 */
public class TicketThread {
    private String id;
    private String content;
    private String summary;
    private String direction;
    private String createdTime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getSummary() {
        return summary;
    }

    public String getDirection() {
        return direction;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
