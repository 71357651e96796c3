/*
 * Holds a Gson-parsed JSON block made of a heading, logo, description, submit button, text and two
 * integer flags.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null.
 */
data class ForgotPassword(

    @SerializedName("heading")
    val heading: Heading? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null,

    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null
)
