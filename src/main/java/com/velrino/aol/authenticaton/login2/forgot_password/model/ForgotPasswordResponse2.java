/*
 * Holds the forgot-password reply: a "message" string and a nested "data" object with a user id
 * and a new-user flag. Gson fills the fields by their serialized names, and callers only read them
 * through the getters.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's forgot password response2, as the server sends it (read with Gson). */
public class ForgotPasswordResponse2 {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Maps the nested "data" object; when the reply has no such key, getData returns null.
     */
    public static class Data {
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * A primitive, so a reply without "new_user" leaves it false rather than null.
         */
        @SerializedName("new_user")
        @Expose
        private boolean newUser;

        public String getUserId() {
            return userId;
        }

        public boolean isNewUser() {
            return newUser;
        }
    }
}
