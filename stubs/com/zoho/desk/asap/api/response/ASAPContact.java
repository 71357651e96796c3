package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a contact of the portal, by id and e-mail address, with its name and picture.
 */
public class ASAPContact {
    private String id;
    private String email;
    private String name;
    private String photoUrl;

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
