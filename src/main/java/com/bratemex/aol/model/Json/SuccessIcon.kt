/*
 * Holds one shared icon string plus separate tv, web, android and ios strings, and is_allow
 * arrives as a number rather than a boolean.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SuccessIcon(

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("tv")
	val tv: String? = null,

	@field:SerializedName("web")
	val web: String? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("ios")
	val ios: String? = null
)
