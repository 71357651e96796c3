package com.zoho.desk.asap.api.response;

import java.util.List;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: the help center's category or section.
 */
public class KBCategory {
    private String id;
    private String name;
    private String description;
    private String parentCategoryId;
    private String rootCategoryId;
    private String sectionsCount;
    private String articlesCount;
    private String permalink;
    private String translatedName;
    private List<KBCategory> child;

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

    public String getRootCategoryId() {
        return rootCategoryId;
    }

    public String getSectionsCount() {
        return sectionsCount;
    }

    public String getArticlesCount() {
        return articlesCount;
    }

    public String getPermalink() {
        return permalink;
    }

    public String getTranslatedName() {
        return translatedName;
    }

    public List<KBCategory> getChild() {
        return child;
    }
}
