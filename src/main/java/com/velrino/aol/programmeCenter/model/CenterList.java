/*
 * Holds one programme center as Gson reads it from the centers JSON, one field for each key named
 * in its @SerializedName. A key missing from the JSON leaves its field null, so every getter here
 * may return null and has no fallback.
 */
package com.velrino.aol.programmeCenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's center list, as the server sends it (read with Gson). */
public class CenterList {
    @SerializedName("center_name")
    @Expose
    private String centerName;
    @SerializedName("contact_name")
    @Expose
    private ContactName contactName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phones")
    @Expose
    private Phones phones;
    @SerializedName("street_address_2")
    @Expose
    private String street_address_2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * item_id is the only identifier among these fields; center name, city and the rest are
     * display text.
     */
    @SerializedName("item_id")
    @Expose
    private String itemId;
    /**
     * Latitude and longitude arrive and stay as strings, not numbers; any caller that needs
     * coordinates parses them itself, and a null or non-numeric value reaches that caller
     * unchanged.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getCenterName() {
        return centerName;
    }

    public ContactName getContactName() {
        return contactName;
    }

    public String getEmail() {
        return email;
    }

    public Phones getPhones() {
        return phones;
    }

    public String getStreet_address_2() {
        return street_address_2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getItemId() {
        return itemId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public static class ContactName {
    }

    public static class Phones {
    }
}
