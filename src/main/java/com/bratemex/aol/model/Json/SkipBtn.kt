/*
 * Skip button settings from JSON: numeric is_allow flag and nullable text.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SkipBtn(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
