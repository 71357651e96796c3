/*
 * Request body for a social login. It carries the email, login type, primary language, the account
 * id and its access token, each written by Gson under its serialized name. Setters fill it, and
 * only the email has a getter. Unset fields stay null and are left out by Gson's default settings.
 */
package com.velrino.aol.authenticaton.login2.fb_login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's facebook login payload, as the server sends it (read with Gson). */
public class FacebookLoginPayload {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("login_type")
    @Expose
    private String login_type;
    @SerializedName("primary_language")
    @Expose
    private String primary_language;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Serialized as "access_token" even though the Java name is camel case.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getEmail() {
        return email;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setPrimary_language(String primary_language) {
        this.primary_language = primary_language;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
