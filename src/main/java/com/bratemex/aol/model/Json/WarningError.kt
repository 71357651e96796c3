/*
 * Maps a JSON object through Gson to one nullable string each for tv, web, android and ios, plus
 * an is_allow integer.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class WarningError(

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
