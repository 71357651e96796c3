/*
 * Gson reads is_allow as a number, not a boolean; absent keys stay null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SetRestrictions(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
