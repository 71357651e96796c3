/*
 * Holds the buttons, warning icon, logo and text of a subscribe popup as Gson parses them from
 * JSON, with popup_allow kept as a raw integer.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so callers must check each before use.
 */
data class DownloadSubscribeAlert(
    @SerializedName("cancel_btn") val cancelBtn: CancelBtn? = null,
    @SerializedName("warning_icon") val warningIcon: WarningIcon? = null,
    @SerializedName("popup_allow") val popupAllow: Int? = null,
    @SerializedName("logo") val logo: Logo? = null,
    @SerializedName("description") val description: Description? = null,
    @SerializedName("subscribe_btn") val subscribeBtn: SubscribeBtn? = null
)
