package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one widget of the portal's home page (its type, and the fields its stored
 * row `ZDPWidgetEntity` is copied from).
 */
public class ASAPWidget {
    private String widgetId;
    private String type;
    private Boolean showName;
    private String content;
    private String name;
    private Integer order;

    public String getType() {
        return type;
    }
}
