package com.zoho.desk.asap.api.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one page of TicketField items.
 */
public class TicketFieldsList {
    private ArrayList<TicketField> data = new ArrayList<>();

    public ArrayList<TicketField> getData() {
        return data;
    }
}
