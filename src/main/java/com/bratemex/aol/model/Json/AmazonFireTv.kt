/*
 * Gson model pairing a title and an integer is_allow value with a DataItem list; missing keys stay
 * null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class AmazonFireTv(

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("title")
	val title: String? = null
)
