/*
 * Gson maps this JSON object's keys onto nullable properties; dropdown nests a Dropdown object.
 */
package com.bratemex.aol.model.main_json

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave fields null.
 */
@Keep
data class DeleteReason(
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("text")
    val text: String?=null,
    @SerializedName("placeholder")
    val placeholder: String?=null,
    @SerializedName("dropdown")
    val dropdown: Dropdown?=null

)
