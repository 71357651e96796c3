package com.zoho.desk.asap.api.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one page of KBCategory items.
 */
public class KBCategoriesList {
    private List<KBCategory> data = new ArrayList<>();

    public List<KBCategory> getData() {
        return data;
    }

    public void setData(List<KBCategory> data) {
        this.data = data;
    }
}
