package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: the validation rules of a ticket layout.
 */
public class ValidationRulesList {
    private ArrayList<Object> data = new ArrayList<>();

    public ArrayList<Object> getData() {
        return data;
    }
}
