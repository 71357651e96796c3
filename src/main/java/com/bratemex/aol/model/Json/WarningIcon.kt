/*
 * Has the same JSON shape as WarningError: nullable per-platform strings for tv, web, android and
 * ios and an is_allow integer.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class WarningIcon(

	@field:SerializedName("tv")
	val tv: String? = null,

	@field:SerializedName("web")
	val web: String? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("ios")
	val ios: String? = null
)
