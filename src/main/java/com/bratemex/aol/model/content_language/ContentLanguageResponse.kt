package com.bratemex.aol.model.content_language

import com.bratemex.aol.model.singer_list.DataItem
import com.google.gson.annotations.SerializedName

/**
 * The content of one language for the home screen: code 1 with a result on success; data is
 * the language list the home rows show.
 */
data class ContentLanguageResponse(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("result")
	val result: Result? = null,

	@field:SerializedName("data")
	val data: ArrayList<DataItem>? = null
)
