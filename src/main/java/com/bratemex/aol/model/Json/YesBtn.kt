/*
 * Maps a button's JSON to its text and an is_allow integer.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class YesBtn(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
