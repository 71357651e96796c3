package com.zoho.desk.asap.api.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one page of TicketThread items.
 */
public class TicketThreads {
    private List<TicketThread> data = new ArrayList<>();

    public List<TicketThread> getData() {
        return data;
    }
}
