/*
 * Gson builds this from JSON, nesting the dropdown object as a Dropdown instance; absent keys stay
 * null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class PaymentDropdown(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("dropdown")
    val dropdown: Dropdown? = null
)
