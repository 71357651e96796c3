package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a comment on a help article.
 */
public class ArticleComment {
    private String id;
    private String content;
    private String contentType;
    private String commentedTime;
    private ASAPUser commenter;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCommentedTime() {
        return commentedTime;
    }

    public ASAPUser getCommenter() {
        return commenter;
    }
}
