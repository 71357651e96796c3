package com.zoho.desk.asap.asap_tickets.entities;

import java.util.ArrayList;

/**
 * Stand-in for the tickets module's conversation row (missing from the tree): what a ticket's
 * threads and comments share, so that one conversation list holds both. Gson fills it from the
 * server's conversation entries; `type` is "thread" or "comment". Java, as its users read its
 * members both as properties and as getters.
 */
public class ConversationEntity {
    private String id;
    private String ticketId;
    private String type;
    private String content;
    private String createdTime;
    private String modifiedTime;
    private ArrayList<com.zoho.desk.asap.api.response.ASAPAttachment> attachments;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getTicketId() { return ticketId; }

    public void setTicketId(String ticketId) { this.ticketId = ticketId; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getCreatedTime() { return createdTime; }

    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }

    public String getModifiedTime() { return modifiedTime; }

    public void setModifiedTime(String modifiedTime) { this.modifiedTime = modifiedTime; }

    public ArrayList<com.zoho.desk.asap.api.response.ASAPAttachment> getAttachments() { return attachments; }

    public void setAttachments(ArrayList<com.zoho.desk.asap.api.response.ASAPAttachment> attachments) { this.attachments = attachments; }
}
