package com.bratemex.aol.model.singer_list

import com.google.gson.annotations.SerializedName

/**
 * One page of a singer's content.
 */
data class SingerContentListResponse(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("result")
	val result: SingerContentListResult? = null
)
