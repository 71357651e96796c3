package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a ticket template of a layout.
 */
public class Template {
    private String id;
    private String ticketTemplateName;

    public String getId() {
        return id;
    }

    public String getTicketTemplateName() {
        return ticketTemplateName;
    }
}
