package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one comment of a topic.
 */
public class CommunityTopicComment {
    private String id;
    private String content;
    private String createdTime;
    private String status;
    /** Its writer, carried on to the stored entity (Gson copies the model into it). */
    private ASAPUser creator;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getStatus() {
        return status;
    }
}
