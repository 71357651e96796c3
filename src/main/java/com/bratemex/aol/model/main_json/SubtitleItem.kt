/*
 * Maps one JSON subtitle entry: an integer is_allow and text, both nullable.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class SubtitleItem(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null
)
