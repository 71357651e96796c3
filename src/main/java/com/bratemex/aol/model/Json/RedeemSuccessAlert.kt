/*
 * Gson fills this class with a popup_allow integer and three nested objects; every property
 * defaults to null, so an absent key stays null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class RedeemSuccessAlert(

    @field:SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @field:SerializedName("success_icon")
    val successIcon: SuccessIcon? = null,

    @field:SerializedName("logo")
    val logo: Logo? = null,

    @field:SerializedName("description")
    val description: Description? = null
)
