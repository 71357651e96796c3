package com.zoho.desk.asap.api.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one page of CommunityTopic items.
 */
public class DeskTopicsList {
    private List<CommunityTopic> data = new ArrayList<>();

    public List<CommunityTopic> getData() {
        return data;
    }
}
