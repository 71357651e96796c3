/*
 * Describes account-deletion success content: an integer popup_allow flag plus nested success
 * icon, logo and description objects, each nullable and mapped from JSON.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class AccountDeletionSuccess(
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("success_icon")
    val successIcon: SuccessIcon? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
