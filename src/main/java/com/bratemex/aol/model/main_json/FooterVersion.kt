/*
 * Holds the footer version string and its integer is_allow flag, both nullable.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class FooterVersion(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("version")
	val version: String? = null
)
