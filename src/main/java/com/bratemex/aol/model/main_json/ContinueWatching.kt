/*
 * Gson fills the is_allow integer and the text string from JSON, and either may be null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class ContinueWatching(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
