package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a list of contacts.
 */
public class ASAPContacts {
    private ArrayList<ASAPContact> data;

    public ArrayList<ASAPContact> getData() {
        return data;
    }
}
