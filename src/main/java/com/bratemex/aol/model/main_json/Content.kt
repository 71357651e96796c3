/*
 * Gson maps the JSON keys is_allow and text onto these nullable fields.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Content(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
