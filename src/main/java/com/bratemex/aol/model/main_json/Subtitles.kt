/*
 * Maps a subtitles JSON block with the same four keys as Subscription, each one nullable.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Subtitles(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("url")
	val url: String? = null
)
