package com.zoho.desk.asap.asap_tickets.entities;

/**
 * Stand-in for the tickets module's stored comment (missing from the tree): a comment on a
 * ticket, with who wrote it and when.
 */
public class TicketCommentEntity extends ConversationEntity {
    private String commentedTime;
    private String commenterId;
    private String commenterName;
    private String commenterPhotoURL;

    public String getCommentedTime() { return commentedTime; }

    public void setCommentedTime(String commentedTime) { this.commentedTime = commentedTime; }

    public String getCommenterId() { return commenterId; }

    public void setCommenterId(String commenterId) { this.commenterId = commenterId; }

    public String getCommenterName() { return commenterName; }

    public void setCommenterName(String commenterName) { this.commenterName = commenterName; }

    public String getCommenterPhotoURL() { return commenterPhotoURL; }

    public void setCommenterPhotoURL(String commenterPhotoURL) { this.commenterPhotoURL = commenterPhotoURL; }
}
