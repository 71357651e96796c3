package com.zoho.desk.asap.asap_tickets.entities;

/**
 * Stand-in for the tickets module's stored thread (missing from the tree): one message of a
 * ticket's conversation, as the server sends it, kept by the ticket it belongs to, with its sender and
 * writer, whether it has attachments, and whether the screen shows it expanded.
 */
public class TicketThreadEntity extends ConversationEntity {
    private String summary;
    private String direction;
    private String channel;
    private String fromEmail;
    private boolean isDraft;
    private boolean hasAttach;
    private com.zoho.desk.asap.api.response.ASAPUser responder;
    /** Whether the thread is shown expanded (its full content); kept on the screen only. */
    private transient boolean isShowing;

    public String getSummary() { return summary; }

    public void setSummary(String summary) { this.summary = summary; }

    public String getDirection() { return direction; }

    public void setDirection(String direction) { this.direction = direction; }

    public String getChannel() { return channel; }

    public void setChannel(String channel) { this.channel = channel; }

    public String getFromEmail() { return fromEmail; }

    public void setFromEmail(String fromEmail) { this.fromEmail = fromEmail; }

    public boolean isDraft() { return isDraft; }

    public void setDraft(boolean draft) { isDraft = draft; }

    public boolean hasAttach() { return hasAttach; }

    /** Who wrote the thread. */
    public com.zoho.desk.asap.api.response.ASAPUser getResponder() { return responder; }

    public boolean isShowing() { return isShowing; }

    public void setShowing(boolean showing) { isShowing = showing; }
}
