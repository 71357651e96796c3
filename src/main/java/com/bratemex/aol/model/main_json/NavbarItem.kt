/*
 * Gson fills one navbar entry from JSON, keyed by each SerializedName.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave these fields null.
 */
data class NavbarItem(
	@SerializedName("icon")
	val icon: String? = null,
	@SerializedName("is_allow")
	val isAllow: Int? = null,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("type")
	val type: String? = null,
	@SerializedName("premium_icon")
	val premiumIcon: String? = null,
)
