package com.velrino.aol.settings.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A password change as the server takes it: the current password and the new one. */
public class ChangePasswordPayload {
    @SerializedName("old_password")
    @Expose
    private String oldPassword;
    @SerializedName("new_password")
    @Expose
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
