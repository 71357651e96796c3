/*
 * Gson model carrying a single is_allow integer, null when that key is absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ExpireMsg(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
