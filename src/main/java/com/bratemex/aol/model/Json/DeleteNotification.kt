/*
 * Gson model of a yes/no delete popup, sharing Logo and Description with the alert models; any
 * field whose key is absent stays null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class DeleteNotification(
    @SerializedName("no_btn")
    val noBtn: NoBtn? = null,
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("yes_btn")
    val yesBtn: YesBtn? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
