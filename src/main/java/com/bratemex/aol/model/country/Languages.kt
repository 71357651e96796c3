/*
 * Holds the language entries under keys hi and en.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

/**
 * Either field stays null if its key is absent.
 */
data class Languages(

	@field:SerializedName("hi")
	val hi: Hi? = null,

	@field:SerializedName("en")
	val en: En? = null
)
