/*
 * Gson target of an isAllow integer and text, both defaulting null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class CloseButton(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null
)
