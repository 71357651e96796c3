/*
 * Holds one footer share link and its logo, which Gson maps from JSON keys.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * A missing key or JSON null leaves the field null.
 */
data class FooterShareItem(

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("logo")
	val logo: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
