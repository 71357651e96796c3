package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: the portal user's profile.
 */
public class DeskUserProfile {
    private String id;
    private String displayName;
    private String emailId;
    private String phone;
    private String mobile;
    private String photoURL;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhotoURL() {
        return photoURL;
    }
}
