package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON.
 */
public class ArticleCommentsList {
    private java.util.ArrayList<ArticleComment> data = new java.util.ArrayList<>();

    public java.util.ArrayList<ArticleComment> getData() {
        return data;
    }
}
