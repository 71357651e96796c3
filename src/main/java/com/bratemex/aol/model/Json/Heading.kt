package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave the matching field null.
 */
data class Heading(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null
)
