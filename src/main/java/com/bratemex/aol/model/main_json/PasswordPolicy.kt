/*
 * Gson maps description, rule and the integer is_allow value here; absent keys stay null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class PasswordPolicy(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("rule")
    val rule: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
