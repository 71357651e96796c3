package com.bratemex.aol.model.home

import com.google.gson.annotations.SerializedName

/**
 * A thumbnail of one layout (e.g. "square", "rectangle_16x9") for one platform, in its sizes.
 */
data class LayoutThumbsItem(
	@field:SerializedName("layout")
	val layout: String? = null,

	@field:SerializedName("platform")
	val platform: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("image_size")
	val imageSize: List<ImageSizeItem>? = null
)
