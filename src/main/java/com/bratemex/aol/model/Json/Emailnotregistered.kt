/*
 * Gson binds JSON keys such as tryagain_btn and cancel_btn to these properties through the
 * SerializedName annotations.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Each of the five properties defaults to null, which is the value a missing key leaves.
 */
data class Emailnotregistered(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("tryagain_btn")
    val tryagainBtn: TryagainBtn? = null
)
