package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one community topic.
 */
public class CommunityTopic {
    private String id;
    private String subject;
    private String content;
    private String categoryId;
    private String type;
    private String status;
    private String commentCount;
    private String createdTime;
    /** Its writer, carried on to the stored entity (Gson copies the model into it). */
    private ASAPUser creator;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
