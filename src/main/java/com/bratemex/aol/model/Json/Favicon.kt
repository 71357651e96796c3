/*
 * Gson model pairing a popup_allow integer with a nested Icon object.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Favicon(

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("icon")
	val icon: Icon? = null
)
