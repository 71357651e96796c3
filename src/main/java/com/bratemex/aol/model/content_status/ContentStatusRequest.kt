package com.bratemex.aol.model.content_status

import com.google.gson.annotations.SerializedName

/**
 * The downloaded content ids whose status the app asks for.
 */
data class ContentStatusRequest(
	@field:SerializedName("content_ids")
	val contentIds: List<Int>
)
