/*
 * Each getter returns its field unchanged, with no checks; the like and dislike counts are kept as
 * strings, not numbers.
 */
package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one help article.
 */
public class KBArticle {
    private String id;
    private String title;
    private String summary;
    private String answer;
    private String categoryId;
    private String permalink;
    private String likeCount;
    private String dislikeCount;
    private String locale;
    private String rootCategoryId;
    private KBCategory category;
    private ASAPUser author;
    private java.util.List<String> tags;
    private String createdTime;
    private String modifiedTime;
    private String webUrl;

    public String getRootCategoryId() {
        return rootCategoryId;
    }

    public KBCategory getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getPermalink() {
        return permalink;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getDislikeCount() {
        return dislikeCount;
    }

    public String getLocale() {
        return locale;
    }
}
