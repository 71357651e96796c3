/*
 * Gson reads three nested objects and a popup_allow integer into this class through the field
 * annotations, and any key missing from the JSON leaves its property null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ProfileSubmitAlert2(

    @field:SerializedName("warning_icon")
    val warningIcon: WarningIcon? = null,

    @field:SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @field:SerializedName("logo")
    val logo: Logo? = null,

    @field:SerializedName("description")
    val description: Description? = null
)
