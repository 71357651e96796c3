package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: the rules of a ticket layout.
 */
public class LayoutRulesList {
    private ArrayList<LayoutRule> data = new ArrayList<>();

    public ArrayList<LayoutRule> getData() {
        return data;
    }
}
