/*
 * Gson-mapped JSON entry with a numeric is_allow value, text, type and url; each property is
 * nullable and defaults to null, so missing keys are tolerated.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class AccountDetails(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
) {
    override fun toString(): String {
        return "AccountDetails(isAllow=$isAllow, text=$text, type=$type, url=$url)"
    }
}
