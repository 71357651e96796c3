/*
 * Maps a JSON object through Gson to a title, an is_allow integer and a nullable list of DataItem
 * entries.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class WebBrowser(

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("title")
	val title: String? = null
)
