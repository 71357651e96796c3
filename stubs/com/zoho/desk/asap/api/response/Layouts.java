package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a department's ticket layouts.
 */
public class Layouts {
    private ArrayList<Layout> data = new ArrayList<>();

    public ArrayList<Layout> getData() {
        return data;
    }
}
