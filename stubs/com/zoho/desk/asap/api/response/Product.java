package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a product a ticket can be about.
 */
public class Product {
    private String id;
    private String productName;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }
}
