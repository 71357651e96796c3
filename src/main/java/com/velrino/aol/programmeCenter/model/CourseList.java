/*
 * Holds one course as Gson reads it from the courses JSON: its title, the weekday and weekend
 * timing texts, the dates, the address, an id and a registration link. Every field has only a
 * getter, so after Gson fills it the object is read-only, and any absent key reads back as null.
 */
package com.velrino.aol.programmeCenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's course list, as the server sends it (read with Gson). */
public class CourseList {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("weekday_timings")
    @Expose
    private String weekday_timings;
    @SerializedName("weekend_timings")
    @Expose
    private String weekend_timings;
    /**
     * start_date and end_date are kept as the server's strings; nothing parses them or checks
     * their format, so sorting or comparing courses by date is left to the caller.
     */
    @SerializedName("start_date")
    @Expose
    private String start_date;
    @SerializedName("end_date")
    @Expose
    private String end_date;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("geo_locations")
    @Expose
    private List<GeoLocationsItem> geoLocations;
    /**
     * Returned exactly as sent; nothing here checks that register_url is a well-formed link before
     * a caller opens it.
     */
    @SerializedName("register_url")
    @Expose
    private String register_url;

    public String getTitle() {
        return title;
    }

    public String getWeekday_timings() {
        return weekday_timings;
    }

    public String getWeekend_timings() {
        return weekend_timings;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getAddress() {
        return address;
    }

    public String getItemId() {
        return itemId;
    }

    public List<GeoLocationsItem> getGeoLocations() {
        return geoLocations;
    }

    public String getRegister_url() {
        return register_url;
    }

    public static class GeoLocationsItem {
    }
}
