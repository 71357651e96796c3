/*
 * Gson model pairing a path string with an is_allow integer flag.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Vertical(

	@SerializedName("path")
	val path: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
