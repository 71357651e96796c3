/*
 * Gson model of the user profile in the user-details reply. It holds identity and contact fields,
 * address parts, an image and a referral code, the primary language, a content-language flag and a
 * nested General block with two practice flags. @SerializedName binds each field to its JSON key,
 * so the Java names may differ from the keys. It has only getters. Missing keys leave strings
 * null, the id 0 and the flags false, and a missing flag can't be told apart from a false sent by
 * the server.
 */
package com.velrino.aol.authenticaton.getUserdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The signed-in user's profile, as the server sends it. */
public class UserDetailsUserData {
    /**
     * An int here, while the login and signup replies carry the id as a string.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * A primitive, so an absent key reads as not verified.
     */
    @SerializedName("mobile_verified")
    @Expose
    private boolean mobileVerified;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * The field keeps the snake-case JSON name, and so does its getter.
     */
    @SerializedName("age_range")
    @Expose
    private String age_range;
    /**
     * Kept as the raw string from the server; nothing here parses it as a date.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("img_uri")
    @Expose
    private String imgUri;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("primary_language")
    @Expose
    private String primaryLanguage;
    /**
     * The same key as in the user block of the delete-device reply.
     */
    @SerializedName("content_language_completed")
    @Expose
    private boolean content_language_completed;
    /**
     * Null when the reply has no "general" object, so callers must check it before reading its
     * flags.
     */
    @SerializedName("general")
    @Expose
    private General general;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public String getGender() {
        return gender;
    }

    public String getAge_range() {
        return age_range;
    }

    public String getDob() {
        return dob;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getPincode() {
        return pincode;
    }

    public String getImgUri() {
        return imgUri;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getPrimaryLanguage() {
        return primaryLanguage;
    }

    public boolean isContent_language_completed() {
        return content_language_completed;
    }

    public General getGeneral() {
        return general;
    }

    /**
     * A static nested class, so Gson can create it on its own.
     */
    public static class General {
        @SerializedName("has_done_sudarshan_kriya")
        @Expose
        private boolean hasDoneSudarshanKriya;
        @SerializedName("has_done_sahaj_meditation")
        @Expose
        private boolean hasDoneSahajMeditation;

        public boolean isHasDoneSudarshanKriya() {
            return hasDoneSudarshanKriya;
        }

        public boolean isHasDoneSahajMeditation() {
            return hasDoneSahajMeditation;
        }
    }
}
