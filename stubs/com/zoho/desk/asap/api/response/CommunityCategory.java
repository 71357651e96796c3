package com.zoho.desk.asap.api.response;

import java.util.List;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a community forum category.
 */
public class CommunityCategory {
    private String id;
    private String name;
    private String description;
    private String parentCategoryId;
    private String topicCount;
    private int followersCount;
    private List<CommunityCategory> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getTopicCount() {
        return topicCount;
    }

    public List<CommunityCategory> getChild() {
        return child;
    }
}
