/*
 * Holds a popup logo as an ad URL and an integer allow flag, both nullable.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class PopupLogo(

	@field:SerializedName("ad_url")
	val adUrl: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
