package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing placeholder or is_allow.
 */
data class InputField(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("placeholder")
	val placeholder: String? = null
)
