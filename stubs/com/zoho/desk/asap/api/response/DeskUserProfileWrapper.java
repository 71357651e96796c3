package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: the signed-in user's profile, or the server's message when there is none.
 */
public class DeskUserProfileWrapper {
    private DeskUserProfile userDetails;
    private String message;

    public DeskUserProfile getUserDetails() {
        return userDetails;
    }

    public String getMessage() {
        return message;
    }
}
