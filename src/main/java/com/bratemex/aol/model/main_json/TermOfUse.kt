/*
 * Gson model mapping the is_allow, text, type, url and name keys to nullable properties, so a
 * missing key leaves its property null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class TermOfUse(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("name")
	val name: String? = null
)
