/*
 * Request body shared by email login and email signup. Gson writes the four fields under the JSON
 * keys in their SerializedName annotations. Callers fill the fields through the setters before
 * passing the object to the presenter.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginPayload2 {
    /**
     * The JSON key for this field is "type", not its Java name login_type.
     */
    @SerializedName("type")
    @Expose
    private String login_type;
    @SerializedName("primary_language")
    @Expose
    private String primary_language;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
