package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: an uploaded file's id and name, that a reply or topic names among its attachments.
 */
public class ASAPAttachmentUploadResponse {
    private String id;
    private String name;

    public ASAPAttachmentUploadResponse() {
    }

    public ASAPAttachmentUploadResponse(String id) {
        this.id = id;
    }

    public String getResponseId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
