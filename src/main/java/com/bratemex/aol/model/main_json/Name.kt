/*
 * Gson maps a JSON object with is_allow, text and placeholder keys onto this holder.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Name(
	@SerializedName("is_allow")
	val isAllow: Int? = null,
	@SerializedName("text")
	val text: String? = null,
	@SerializedName("placeholder")
	val placeholder: String? = null,
)
