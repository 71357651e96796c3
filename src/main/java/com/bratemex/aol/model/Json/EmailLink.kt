/*
 * Gson fills these properties from JSON, using the snake_case key named in each SerializedName
 * annotation.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable with null defaults, so a key missing from the JSON leaves its
 * property null.
 */
data class EmailLink(
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("input_field")
    val inputField: InputField? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
