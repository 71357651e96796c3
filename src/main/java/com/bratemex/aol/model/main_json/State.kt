/*
 * Maps the JSON is_allow, text and placeholder keys; any key that is absent stays null by default.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class State(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("placeholder")
	val placeholder: String? = null
)
