/*
 * Gson maps the JSON keys text1, text2 and is_allow onto these fields, and any key missing from
 * the JSON leaves its field null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class ContinueFree(

	@field:SerializedName("text1")
	val text1: String? = null,

	@field:SerializedName("text2")
	val text2: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
