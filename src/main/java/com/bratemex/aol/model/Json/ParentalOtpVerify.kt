/*
 * Gson fills this from one JSON object, reusing the Heading, Logo, Description and SubmitBtn
 * classes and adding the timer and resend_btn sections.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave their property null.
 */
data class ParentalOtpVerify(
    @SerializedName("timer")
    val timer: Timer? = null,
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("resend_btn")
    val resendBtn: ResendBtn? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
