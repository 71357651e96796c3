/*
 * Gson model of one image size, holding only its url.
 */
package com.bratemex.aol.model.home

import com.google.gson.annotations.SerializedName

data class ImageSizeItem(
	@field:SerializedName("url")
	val url: String? = null
)
