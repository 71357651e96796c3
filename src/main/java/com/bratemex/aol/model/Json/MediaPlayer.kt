/*
 * Gson model holding a title, an integer is_allow flag and a list of DataItem entries.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its elements may be null, so callers check both.
 */
data class MediaPlayer(

	@field:SerializedName("data")
	val data: List<DataItem?>? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("title")
	val title: String? = null
)
