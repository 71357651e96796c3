/*
 * Gson wrapper for the troubleshoot list, left null when that key is absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class AppItem(

	@field:SerializedName("troubleshoot")
	val troubleshoot: List<TroubleshootItem>? = null
)
