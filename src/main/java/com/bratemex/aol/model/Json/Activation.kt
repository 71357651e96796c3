/*
 * Describes activation content: an integer popup_allow flag with nested logo, description and
 * submit button objects, each nullable and mapped from JSON.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Activation(
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
