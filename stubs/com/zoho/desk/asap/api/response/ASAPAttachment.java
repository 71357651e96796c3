package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a file attached to an article, ticket or topic.
 */
public class ASAPAttachment {
    private String id;
    private String name;
    private String size;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
