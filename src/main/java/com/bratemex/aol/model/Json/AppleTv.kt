/*
 * Gson model holding a title, an integer is_allow and a DataItem list; any field absent from the
 * JSON stays null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class AppleTv(

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("title")
	val title: String? = null
)
