/*
 * Describes one entry of a Notification options array, read by Gson from JSON.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class OptionsItem(
	@SerializedName("is_allow")
	val isAllow: Int? = null,
	@SerializedName("type")
	val type: String? = null,
	@SerializedName("option")
	val option: String? = null,
)
