/*
 * Gson model of the signup reply, with the same data block as the login reply: email-verified and
 * new-user flags, a token under "m_token" and a string id. Missing flags read as false and a
 * missing token reads as null.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's signup response2, as the server sends it (read with Gson). */
public class SignupResponse2 {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("email_verified")
        @Expose
        private boolean emailVerified;
        @SerializedName("new_user")
        @Expose
        private boolean newUser;
        @SerializedName("m_token")
        @Expose
        private String mToken;
        /**
         * A string here, while the id in the profile model is an int.
         */
        @SerializedName("id")
        @Expose
        private String id;

        public boolean isEmailVerified() {
            return emailVerified;
        }

        public boolean isNewUser() {
            return newUser;
        }

        public String getmToken() {
            return mToken;
        }

        public String getId() {
            return id;
        }
    }
}
