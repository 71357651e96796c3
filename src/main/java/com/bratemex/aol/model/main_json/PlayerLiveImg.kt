/*
 * Holds the player's live image as an integer allow flag and a URL.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class PlayerLiveImg(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("url")
	val url: String? = null
)
