package com.bratemex.aol.model.home

import com.google.gson.annotations.SerializedName

/**
 * The layout and slider count of a home section on one platform ("android" or "Tablet").
 */
data class MultipleLayoutItem(
	@field:SerializedName("layout")
	val layout: String? = null,

	@field:SerializedName("slider")
	val slider: String? = null,

	@field:SerializedName("platform")
	val platform: String? = null
)
