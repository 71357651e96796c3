package com.bratemex.aol.model.content

import com.google.gson.annotations.SerializedName

/**
 * The layout and slider count of a list on one platform.
 */
data class MultipleLayout(
	@field:SerializedName("layout")
	val layout: String? = null,

	@field:SerializedName("slider")
	val slider: String? = null,

	@field:SerializedName("platform")
	val platform: String? = null
)
