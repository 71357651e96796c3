package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a portal user as the help center shows one (an article's author, a
 * commenter).
 */
public class ASAPUser {
    private String id;
    private String name;
    private String photoURL;
    private ASAPUserLabel label;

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

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    /** The user's community label (a badge shown beside the name), if any. */
    public ASAPUserLabel getLabel() {
        return label;
    }
}
