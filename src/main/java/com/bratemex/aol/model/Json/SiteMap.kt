/*
 * Wraps one text string that Gson fills from JSON, null if absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SiteMap(

	@field:SerializedName("text")
	val text: String? = null
)
