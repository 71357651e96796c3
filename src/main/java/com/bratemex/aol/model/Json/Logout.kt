/*
 * Gson maps the no and yes button objects, logo, description and integer popup_allow value here;
 * any missing key leaves its field null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Logout(
    @SerializedName("no_btn")
    val noBtn: NoBtn? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("yes_btn")
    val yesBtn: YesBtn? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
