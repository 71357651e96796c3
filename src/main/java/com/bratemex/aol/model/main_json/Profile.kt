/*
 * Pairs a profile heading with an integer allow flag; both stay null when absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Profile(

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
