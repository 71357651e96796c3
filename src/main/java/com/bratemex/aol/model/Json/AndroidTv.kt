/*
 * Gson model with the same title, integer is_allow and DataItem list fields, each null when its
 * key is absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class AndroidTv(

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("title")
	val title: String? = null
)
