package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON.
 */
public class ASAPUsersList {
    private ArrayList<ASAPUser> data = new ArrayList<>();

    public ArrayList<ASAPUser> getData() {
        return data;
    }
}
