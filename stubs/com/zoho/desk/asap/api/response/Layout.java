package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a ticket layout (the form a department's tickets are sent with).
 */
public class Layout {
    private String id;
    private String layoutName;
    private String layoutDesc;
    private String photoURL;

    public String getId() {
        return id;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public String getLayoutDesc() {
        return layoutDesc;
    }

    public String getPhotoURL() {
        return photoURL;
    }
}
