/*
 * Carries an enquiry that the app fills through setters (id, email, mobile and message), which
 * Gson writes out as JSON under the keys given. Only the message can be read back.
 */
package com.velrino.aol.programmeCenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's enquiry payload, as the server sends it (read with Gson). */
public class EnquiryPayload {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An int rather than an Integer, so an enquiry whose id is never set is written with id 0
     * instead of leaving the key out.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getMessage() {
        return message;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
