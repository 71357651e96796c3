/*
 * Holds a login reply's body as Gson reads it from JSON: a token plus flags for whether the email
 * is verified and whether the user is new. A key absent from the JSON leaves the token null and
 * the matching flag false.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.model.response_body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseBody2 {

    @SerializedName("token")
    @Expose
    private String mToken;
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

    public String getmToken() {
        return mToken;
    }

    public void setmToken(String mToken) {
        this.mToken = mToken;
    }
}
