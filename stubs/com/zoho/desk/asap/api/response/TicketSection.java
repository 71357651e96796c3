package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one section of a ticket form, its name and its fields.
 */
public class TicketSection {
    private String sectionName;
    private ArrayList<TicketField> fields = new ArrayList<>();

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public ArrayList<TicketField> getFields() {
        return fields;
    }
}
