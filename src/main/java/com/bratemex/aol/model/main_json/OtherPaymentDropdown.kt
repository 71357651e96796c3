/*
 * Gson maps an object carrying only an is_allow number and a placeholder string.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class OtherPaymentDropdown(
	@SerializedName("is_allow")
	val isAllow: Int? = null,
	@SerializedName("placeholder")
	val placeholder: String? = null,
)
