/*
 * Gson maps these snake_case JSON keys onto a page of singer entries with its total count, display
 * limit and offset.
 */
package com.bratemex.aol.model.singer_list

import com.google.gson.annotations.SerializedName

data class SingerListResponse(

	@field:SerializedName("totalcount")
	val totalcount: Int? = null,

	@field:SerializedName("data")
	val data: ArrayList<DataItem>? = null,

	@field:SerializedName("display_limit")
	val displayLimit: Int? = null,

	@field:SerializedName("display_offset")
	val displayOffset: Int? = null
)
