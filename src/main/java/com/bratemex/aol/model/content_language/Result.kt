/*
 * Gson holder of the category content items of a language result.
 */
package com.bratemex.aol.model.content_language

import com.bratemex.aol.model.home.CatCntnItem
import com.google.gson.annotations.SerializedName

data class Result(
	@field:SerializedName("content")
	val content: List<CatCntnItem?>? = null
)
