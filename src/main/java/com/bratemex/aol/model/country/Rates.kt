/*
 * Holds two exchange rates read from JSON.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

/**
 * Both are Any?, so callers must check the runtime type Gson produced.
 */
data class Rates(

	@field:SerializedName("EURINR")
	val eURINR: Any? = null,

	@field:SerializedName("USDINR")
	val uSDINR: Any? = null
)
