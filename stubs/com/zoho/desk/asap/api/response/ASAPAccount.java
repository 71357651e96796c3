package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: an account of the portal user.
 */
public class ASAPAccount {
    private String id;
    private String accountName;

    public String getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }
}
