/*
 * Pairs a numeric is_allow with a placeholder string, and both stay null when absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SuccessMsg(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null
)
