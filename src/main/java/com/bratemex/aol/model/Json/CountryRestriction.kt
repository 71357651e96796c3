/*
 * Gson model made of nested WarningIcon, Logo and Description objects plus an Int popupAllow.
 * Every property is nullable and stays null when its key is absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class CountryRestriction (
    @SerializedName("warning_icon" ) val warningIcon : WarningIcon?   = null,
    @SerializedName("popup_allow"  ) val popupAllow  : Int?           = null,
    @SerializedName("logo"         ) val logo        : Logo?          = null,
    @SerializedName("description"  ) val description : Description?   = null
)
