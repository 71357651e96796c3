/*
 * Pairs a purchases heading with an integer allow flag, both nullable.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Purchases(

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
