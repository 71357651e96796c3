/*
 * Holds one program as Gson reads it from the program list: a title, two numbered sets of time and
 * days, a date, a venue, two identifiers and a contact. Each value is kept as the plain string the
 * server sent, with no parsing and no default, so any absent key reads back as null.
 */
package com.velrino.aol.programmeCenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's program data, as the server sends it (read with Gson). */
public class ProgramData {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Times and days come in two numbered sets, program_time1 with program_days1 and program_time2
     * with program_days2, each read from its own key; a program that has only one set leaves the
     * second pair null.
     */
    @SerializedName("program_time1")
    @Expose
    private String program_time1;
    @SerializedName("program_days1")
    @Expose
    private String program_days1;
    @SerializedName("program_time2")
    @Expose
    private String program_time2;
    @SerializedName("program_days2")
    @Expose
    private String program_days2;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("venue")
    @Expose
    private String venue;
    /**
     * Two identifiers are kept side by side, item_id and id, both as strings; they are separate
     * keys, and nothing here makes one follow from the other.
     */
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * contact_name and contact_mobile are shown as sent; the mobile is a string, so leading zeros
     * or a plus sign survive.
     */
    @SerializedName("contact_name")
    @Expose
    private String contact_name;
    @SerializedName("contact_mobile")
    @Expose
    private String contact_mobile;

    public String getTitle() {
        return title;
    }

    public String getProgram_time1() {
        return program_time1;
    }

    public String getProgram_days1() {
        return program_days1;
    }

    public String getProgram_time2() {
        return program_time2;
    }

    public String getProgram_days2() {
        return program_days2;
    }

    public String getDate() {
        return date;
    }

    public String getVenue() {
        return venue;
    }

    public String getItemId() {
        return itemId;
    }

    public String getId() {
        return id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }
}
