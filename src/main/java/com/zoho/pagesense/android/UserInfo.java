/*
 * Keeps one process-wide set of user profile fields, opt-in flags and custom fields, available
 * only after init(). The values change only through setters; each opt-in setter also marks its
 * value as updated, so a reader can tell an explicit false from the default. Nothing here sends
 * data.
 */
package com.zoho.pagesense.android;

import android.util.Log;

import java.util.HashMap;

public class UserInfo {
    private static UserInfo userInfo;

    private String email = null;
    private String dob = null;
    private String phone = null;
    private String gender = null;
    private String firstname = null;
    private String lastname = null;
    private String company = null;
    private boolean email_opt_in = false;
    private boolean sms_opt_in = false;
    private boolean push_opt_in = false;
    private HashMap<String, Object> customField = new HashMap<>();

    /**
     * Set to true by the matching setter and never reset in this class.
     */
    private boolean isEmailOptInValUpdated = false;
    private boolean isSMSOptInValUpdated = false;
    private boolean isPushOptInValUpdated = false;

    /**
     * Creates the instance on first use; before init() it logs an error and returns null without
     * creating one.
     */
    public static UserInfo getInstance() {
        if (PageSense.appId != null) {
            if(userInfo == null) {
                userInfo = new UserInfo();
            }
            return userInfo;
        } else {
            try {
                throw new Exception("Make sure PageSense.init() method is called with appContext and appId");
            } catch (Exception e) {
                Log.e(PageSense.TAG, e.getMessage());
            }
            return null;
        }
    }

    private UserInfo() {}

    public boolean isEmailOptInValUpdated() {
        return isEmailOptInValUpdated;
    }

    public boolean isSMSOptInValUpdated() {
        return isSMSOptInValUpdated;
    }

    public boolean isPushOptInValUpdated() {
        return isPushOptInValUpdated;
    }

    public String getEmail() {
        return email;
    }

    public String getDob() {
        return dob;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getCompany() {
        return company;
    }

    public boolean isEmail_opt_in() {
        return email_opt_in;
    }

    public boolean isSms_opt_in() {
        return sms_opt_in;
    }

    public boolean isPush_opt_in() {
        return push_opt_in;
    }

    /**
     * Returns the live map, so changes made by the caller affect this instance.
     */
    public HashMap<String, Object> getCustomField() {
        return customField;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Marks the email opt-in as explicitly set, even when the value is false.
     */
    public void setEmail_opt_in(boolean email_opt_in) {
        this.isEmailOptInValUpdated = true;
        this.email_opt_in = email_opt_in;
    }

    public void setSms_opt_in(boolean sms_opt_in) {
        this.isSMSOptInValUpdated = true;
        this.sms_opt_in = sms_opt_in;
    }

    public void setPush_opt_in(boolean push_opt_in) {
        this.isPushOptInValUpdated = true;
        this.push_opt_in = push_opt_in;
    }

    /**
     * Putting an existing key again replaces its earlier value.
     */
    public void setCustomField(String key, Object value) {
        this.customField.put(key, value);
    }
}
