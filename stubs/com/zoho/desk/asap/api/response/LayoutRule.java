package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a rule of a ticket layout; a field condition's actions show sections of the form.
 */
public class LayoutRule {
    private ArrayList<FieldCondition> fieldConditions = new ArrayList<>();

    public ArrayList<FieldCondition> getFieldConditions() {
        return fieldConditions;
    }

    public static class FieldCondition {
        private Actions actions = new Actions();

        public Actions getActions() {
            return actions;
        }
    }

    public static class Actions {
        private ArrayList<String> showSections = new ArrayList<>();

        public ArrayList<String> getShowSections() {
            return showSections;
        }
    }
}
