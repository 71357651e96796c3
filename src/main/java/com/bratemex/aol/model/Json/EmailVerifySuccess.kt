/*
 * Holds the JSON shape Gson parses into this class, binding snake_case keys such as success_icon
 * and submit_btn to camelCase properties.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two instances compare equal only when all six nullable properties match.
 */
data class EmailVerifySuccess(
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("success_icon")
    val successIcon: SuccessIcon? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
