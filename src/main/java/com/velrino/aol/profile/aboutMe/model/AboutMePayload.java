/*
 * Profile-update body that calling code fills through setters and Gson serializes. The JSON keys
 * follow no single style ("fname" beside "l_name", "age_range"), so the @SerializedName values,
 * not the Java field names, are what the server sees. Gson skips null fields by default, so any
 * field left unset is left out of the body.
 */
package com.velrino.aol.profile.aboutMe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's about me payload, as the server sends it (read with Gson). */
public class AboutMePayload {
    /**
     * Sent as "fname", while the last name goes out as "l_name"; the two keys differ in shape, and
     * renaming the Java field changes neither.
     */
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("age_range")
    @Expose
    private String age_range;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Serialized as a nested JSON object under "general_payload" rather than as flat keys.
     */
    @SerializedName("general_payload")
    @Expose
    private GeneralPayload generalPayload;
    @SerializedName("l_name")
    @Expose
    private String l_name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    /**
     * Kept as a String, so digits, including leading zeros, go out exactly as the caller passed
     * them.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("district")
    @Expose
    private String district;
    /**
     * Stored as given; this class neither checks nor formats the date text.
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGeneralPayload(GeneralPayload generalPayload) {
        this.generalPayload = generalPayload;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
