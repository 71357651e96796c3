/*
 * Gson-mapped JSON entry holding a heading and a numeric is_allow value, both null when their keys
 * are absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class AccountId(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
) {
    override fun toString(): String {
        return "AccountId(heading=$heading, isAllow=$isAllow)"
    }
}
