package com.velrino.aol.authenticaton.getUserdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's user details user data, as the server sends it (read with Gson). */
public class UserDetailsUserData {
    @SerializedName("content_language_completed")
    @Expose
    private boolean content_language_completed;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("primary_language")
    @Expose
    private String primaryLanguage;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("img_uri")
    @Expose
    private String imgUri;
    @SerializedName("mobile")
    @Expose
    private List<String> mobile;
    @SerializedName("mobile_verified")
    @Expose
    private boolean mobileVerified;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("age_range")
    @Expose
    private String age_range;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("general")
    @Expose
    private General general;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("landmark")
    @Expose
    private String landmark;

    public boolean isContent_language_completed() {
        return content_language_completed;
    }

    public String getEmail() {
        return email;
    }

    public String getPrimaryLanguage() {
        return primaryLanguage;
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

    public String getGender() {
        return gender;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getImgUri() {
        return imgUri;
    }

    public List<String> getMobile() {
        return mobile;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAge_range() {
        return age_range;
    }

    public String getDob() {
        return dob;
    }

    public General getGeneral() {
        return general;
    }

    public String getPincode() {
        return pincode;
    }

    public String getDistrict() {
        return district;
    }

    public String getLandmark() {
        return landmark;
    }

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
