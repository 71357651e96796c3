package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON.
 */
public class ASAPCommunityUser {
    /** When the user joined the community (the server's ISO time). */
    private String joiningTime;

    public String getJoiningTime() {
        return joiningTime;
    }
}
