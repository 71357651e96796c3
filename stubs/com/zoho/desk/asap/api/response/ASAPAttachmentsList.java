package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON.
 */
public class ASAPAttachmentsList {
    private java.util.ArrayList<ASAPAttachment> data = new java.util.ArrayList<>();

    public java.util.ArrayList<ASAPAttachment> getData() {
        return data;
    }
}
