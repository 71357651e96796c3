package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: the portal user's profile.
 */
public class DeskUserProfile {
    private String id;

    public String getId() {
        return id;
    }
}
