/*
 * Gson model for one JSON entry holding per-platform strings, a type, an is_allow integer and
 * nested DataItem entries.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Gson fills data from a JSON array; it stays null, not empty, when the key is missing.
 */
data class FaqItem(

	@field:SerializedName("tv")
	val tv: String? = null,

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("web")
	val web: String? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("ios")
	val ios: String? = null
)
