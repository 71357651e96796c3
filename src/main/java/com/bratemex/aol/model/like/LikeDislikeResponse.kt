package com.bratemex.aol.model.like

import com.google.gson.annotations.SerializedName

/**
 * Reply to a like or dislike: code 1 with a result on success.
 */
data class LikeDislikeResponse(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("result")
	val result: String? = null
)
