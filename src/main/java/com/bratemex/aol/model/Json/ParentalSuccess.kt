/*
 * Gson maps heading, logo, success_msg, submit_btn and the integer popup_allow onto these nullable
 * properties.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ParentalSuccess(
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("success_msg")
    val successMsg: SuccessMsg? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
