package com.zoho.desk.asap.api.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one page of CommunityTopic items.
 */
public class DeskTopicsList {
    private List<CommunityTopic> data = new ArrayList<>();

    private int count;

    public List<CommunityTopic> getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
