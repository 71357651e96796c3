package com.zoho.desk.asap.api.response;

import java.util.ArrayList;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON.
 */
public class CommunityPreference {
    private ArrayList<String> topicTypes = new ArrayList<>();
    private String defaultTopicType;
    private String landingPage;

    public ArrayList<String> getTopicTypes() {
        return topicTypes;
    }

    public String getDefaultTopicType() {
        return defaultTopicType;
    }

    public String getLandingPage() {
        return landingPage;
    }
}
