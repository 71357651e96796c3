package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a help desk department (its name as the portal shows it, its picture).
 */
public class Department {
    private String id;
    private String name;
    private String description;
    private String nameInCustomerPortal;
    private String photoURL;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
