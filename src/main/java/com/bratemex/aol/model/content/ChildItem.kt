package com.bratemex.aol.model.content

import com.google.gson.annotations.SerializedName

/**
 * A season of a group (series): its id, title and the pages its episodes are loaded in.
 */
data class ChildItem(
	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("episode_arrays")
	val episodeArrays: List<EpisodeArraysItem?>? = null
)
