/*
 * Wraps a single text key, which Gson leaves null if the key is missing.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class TermOfUse(

	@field:SerializedName("text")
	val text: String? = null
)
