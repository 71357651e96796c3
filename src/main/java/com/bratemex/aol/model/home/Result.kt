package com.bratemex.aol.model.home

import com.google.gson.annotations.SerializedName

/**
 * The "result" of the home feed: its dashboard sections.
 */
data class Result(
	@field:SerializedName("dashboard")
	val dashboard: Dashboard? = null
)
