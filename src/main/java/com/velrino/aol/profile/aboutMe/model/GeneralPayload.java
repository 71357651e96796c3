/*
 * Gson-mapped pair of flags, read from and written to JSON under the keys is_sudarshan_kriya and
 * is_sahaj_samadhi_meditation.
 */
package com.velrino.aol.profile.aboutMe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralPayload {
    @SerializedName("is_sudarshan_kriya")
    @Expose
    private boolean hasDoneSudarshanKriya;
    @SerializedName("is_sahaj_samadhi_meditation")
    @Expose
    private boolean hasDoneSahajMeditation;

    public boolean isHasDoneSudarshanKriya() {
        return hasDoneSudarshanKriya;
    }

    public void setHasDoneSudarshanKriya(boolean hasDoneSudarshanKriya) {
        this.hasDoneSudarshanKriya = hasDoneSudarshanKriya;
    }

    public boolean isHasDoneSahajMeditation() {
        return hasDoneSahajMeditation;
    }

    public void setHasDoneSahajMeditation(boolean hasDoneSahajMeditation) {
        this.hasDoneSahajMeditation = hasDoneSahajMeditation;
    }
}
