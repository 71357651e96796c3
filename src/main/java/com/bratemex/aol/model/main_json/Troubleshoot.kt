/*
 * Gson model reading is_allow, text, type and url; every property is nullable, so absent keys stay
 * null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Troubleshoot(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("url")
	val url: String? = null
)
