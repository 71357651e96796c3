package com.bratemex.aol.model.content_language

import com.google.gson.annotations.SerializedName

/**
 * The content of one language for the home screen: code 1 with a result on success.
 */
data class ContentLanguageResponse(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("result")
	val result: Result? = null
)
