package com.bratemex.aol.model.home_menu

import com.google.gson.annotations.SerializedName

/**
 * The home menu: code 1 with a result on success.
 */
data class HomeMenuResponse(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("result")
	val result: Result? = null
)
