/*
 * Gson maps JSON keys onto these fields by their SerializedName; any key missing from the input
 * leaves its field null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("languages")
    val languages: List<LanguagesItem>? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
