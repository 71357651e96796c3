package com.velrino.aol.authenticaton.getUserdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's user details user data, as the server sends it (read with Gson). */
public class UserDetailsUserData {
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("general")
    @Expose
    private General general;

    public String getPincode() {
        return pincode;
    }

    public String getDistrict() {
        return district;
    }

    public String getLandmark() {
        return landmark;
    }

    public General getGeneral() {
        return general;
    }

    public static class General {
        @SerializedName("has_done_sahaj_meditation")
        @Expose
        private boolean hasDoneSahajMeditation;
        @SerializedName("has_done_sudarshan_kriya")
        @Expose
        private boolean hasDoneSudarshanKriya;

        public boolean isHasDoneSahajMeditation() {
            return hasDoneSahajMeditation;
        }

        public boolean isHasDoneSudarshanKriya() {
            return hasDoneSudarshanKriya;
        }
    }
}
