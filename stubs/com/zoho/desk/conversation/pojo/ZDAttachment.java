package com.zoho.desk.conversation.pojo;

/**
 * Stand-in for the chat engine's attachment pojo (absent from the tree): the JSON that an
 * ATTACHMENT message keeps in its typeObject, read and written with Gson by its callers.
 */
public class ZDAttachment {
    private String name;
    private String url;
    private String type;
    private String size;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getSize() {
        return size;
    }
}
