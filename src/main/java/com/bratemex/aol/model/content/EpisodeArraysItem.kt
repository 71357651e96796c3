package com.bratemex.aol.model.content

import com.google.gson.annotations.SerializedName

/**
 * One page of a season's episodes: its title and where the page starts (offset) and how many
 * episodes it holds (limit).
 */
data class EpisodeArraysItem(
	@field:SerializedName("long_title")
	val longTitle: String? = null,

	@field:SerializedName("offset")
	val offset: String? = null,

	@field:SerializedName("limit")
	val limit: String? = null
)
