/*
 * Gson maps a notification object whose options array becomes a list of OptionsItem.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Notification(
	@SerializedName("is_allow")
	val isAllow: Int? = null,
	@SerializedName("text")
	val text: String? = null,
	@SerializedName("options")
	val options: List<OptionsItem>? = null,
)
