/*
 * Gson maps a JSON object's is_allow, text, type and url keys here; any missing key stays null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Faq(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("url")
	val url: String? = null
)
