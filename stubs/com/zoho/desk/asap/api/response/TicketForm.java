package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: the ticket form of a layout, its sections and their fields.
 */
public class TicketForm {
    private Form form;

    public Form getForm() {
        return form;
    }

    public static class Form {
        private ArrayList<Section> sections = new ArrayList<>();

        public ArrayList<Section> getSections() {
            return sections;
        }
    }

    public static class Section {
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
}
