/*
 * Gson wrapper of one Thumb, read from the key thumb.
 */
package com.bratemex.aol.model.home

import com.google.gson.annotations.SerializedName

data class ThumbsItem(
	@field:SerializedName("thumb")
	val thumb: Thumb? = null
)
