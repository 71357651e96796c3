package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * is_allow is read as Int, so a JSON boolean there fails parsing.
 */
data class Icon(

	@SerializedName("android")
	val android: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
