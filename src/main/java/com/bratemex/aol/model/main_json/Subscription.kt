/*
 * Maps a subscription JSON entry; each of its four fields stays null when its key is missing.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Subscription(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("url")
	val url: String? = null
)
