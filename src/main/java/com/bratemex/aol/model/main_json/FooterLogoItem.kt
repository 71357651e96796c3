/*
 * Holds one footer logo entry that Gson reads from a JSON object.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * The is_allow value is a nullable Int, not a Boolean, so callers compare numbers.
 */
data class FooterLogoItem(

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: String? = null
)
