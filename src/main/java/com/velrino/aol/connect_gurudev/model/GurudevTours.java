/*
 * Holds one tour entry from the server: city, title, start and end dates, address and venue, all
 * as plain strings. Gson sets the fields by their serialized names and the class only exposes
 * getters, so a key missing from the reply leaves its getter returning null.
 */
package com.velrino.aol.connect_gurudev.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's gurudev tours, as the server sends it (read with Gson). */
public class GurudevTours {
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The dates stay in the text form the server sends; nothing here parses or checks them.
     */
    @SerializedName("startdate")
    @Expose
    private String startdate;
    @SerializedName("enddate")
    @Expose
    private String enddate;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("venue")
    @Expose
    private String venue;

    public String getCity() {
        return city;
    }

    public String getTitle() {
        return title;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getAddress() {
        return address;
    }

    public String getVenue() {
        return venue;
    }
}
