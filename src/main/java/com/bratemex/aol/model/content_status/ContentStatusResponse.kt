package com.bratemex.aol.model.content_status

import com.google.gson.annotations.SerializedName

/**
 * The ids among those asked for that are no longer active.
 */
data class ContentStatusResponse(
	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("inactive_content")
	val inactiveContent: List<Int?>? = null
)
