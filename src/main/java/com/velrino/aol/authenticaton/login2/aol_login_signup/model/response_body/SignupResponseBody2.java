/*
 * Holds a signup reply's body as Gson reads it: the same two flags as the login body, with an id
 * in place of a token. A key absent from the JSON leaves id null and the matching flag false.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.model.response_body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupResponseBody2 {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is_email_verified")
    @Expose
    private boolean isEmailVerified;
    @SerializedName("new_user")
    @Expose
    private boolean isNewUser;

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
