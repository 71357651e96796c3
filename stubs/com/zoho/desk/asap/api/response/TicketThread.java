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
    private String channel;
    private boolean isDraft;
    private boolean hasAttach;
    private ASAPUser responder;
    private java.util.ArrayList<ASAPAttachment> attachments;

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

    public String getChannel() {
        return channel;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public boolean hasAttach() {
        return hasAttach;
    }

    /** Who wrote the thread. */
    public ASAPUser getResponder() {
        return responder;
    }

    public java.util.ArrayList<ASAPAttachment> getAttachments() {
        return attachments;
    }
}
