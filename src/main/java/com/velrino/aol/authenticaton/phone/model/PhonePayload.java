/*
 * Gson-mapped request body used by the phone OTP send, verify and user-ID lookup calls, with all
 * fields public and set directly.
 */
package com.velrino.aol.authenticaton.phone.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhonePayload {

    @SerializedName("mobile_number")
    @Expose
    public String mobile_number;

    @SerializedName("country_code")
    @Expose
    public String country_code;

    /**
     * Sent as a JSON number, not a string.
     */
    @SerializedName("otp")
    @Expose
    public int otp;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("device_type")
    @Expose
    public String device_type;

    @SerializedName("id")
    @Expose
    public String id;

}
