/*
 * Holds Gson-parsed JSON for a mobile verification popup, using the same keys as the email variant
 * except that it has no heading.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any key the JSON leaves out.
 */
data class ProfileMobileVerify(
    @SerializedName("expire_msg")
    val expireMsg: ExpireMsg? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("resent_text")
    val resentText: ResentText? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("resent_btn")
    val resentBtn: ResentBtn? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
