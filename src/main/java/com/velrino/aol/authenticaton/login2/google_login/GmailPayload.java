/*
 * Gson-mapped request body for a Google sign-in, carrying the email, the ID and access tokens, the
 * login type and the primary language; plain getters and setters read and write the fields.
 */
package com.velrino.aol.authenticaton.login2.google_login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GmailPayload {
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("idToken")
    @Expose
    public String idToken;
    @SerializedName("accessToken")
    @Expose
    public String accessToken;
    /**
     * Serialized under the key type, while the Java name stays login_type.
     */
    @SerializedName("type")
    @Expose
    private String login_type;

    @SerializedName("primary_language")
    @Expose
    private String primary_language;

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getPrimary_language() {
        return primary_language;
    }

    public void setPrimary_language(String primary_language) {
        this.primary_language = primary_language;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Despite the is prefix this returns the idToken string itself; isAccessToken below works the
     * same way.
     */
    public String isIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String isAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


}
