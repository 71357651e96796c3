package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: the ticket form of a layout, its sections (TicketSection) and their fields.
 */
public class TicketForm {
    private Form form;

    public Form getForm() {
        return form;
    }

    public static class Form {
        private ArrayList<TicketSection> sections = new ArrayList<>();

        public ArrayList<TicketSection> getSections() {
            return sections;
        }
    }
}
