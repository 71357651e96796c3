package com.bratemex.aol.model.continue_watching

import com.bratemex.aol.model.content.Content
import com.google.gson.annotations.SerializedName

/**
 * The videos the user has started and not finished.
 */
data class ContinueWatchingResponse(

	@field:SerializedName("result")
	val result: ArrayList<Content>? = null
)
