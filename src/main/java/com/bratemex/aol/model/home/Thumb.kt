package com.bratemex.aol.model.home

import com.google.gson.annotations.SerializedName

/**
 * One thumbnail in three sizes.
 */
data class Thumb(
	@field:SerializedName("large")
	val large: String? = null,

	@field:SerializedName("medium")
	val medium: String? = null,

	@field:SerializedName("small")
	val small: String? = null
)
