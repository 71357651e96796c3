/*
 * Gson wrapper holding one Thumb under the key thumb.
 */
package com.bratemex.aol.model.content_details

import com.bratemex.aol.model.home.Thumb
import com.google.gson.annotations.SerializedName

data class ThumbsItem(
	@field:SerializedName("thumb")
	val thumb: Thumb? = null
)
