package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a ticket's resolution, who last changed it and when.
 */
public class TicketResolution {
    private String content;
    private String modifiedTime;
    private ASAPUser modifiedBy;

    public String getContent() {
        return content;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public ASAPUser getModifiedBy() {
        return modifiedBy;
    }
}
