package com.bratemex.aol.model.content

import com.bratemex.aol.model.home.ImageSizeItem
import com.google.gson.annotations.SerializedName

/**
 * A thumbnail of one layout of a content, in its sizes.
 */
data class LayoutThumbsItem(
	@field:SerializedName("layout")
	val layout: String? = null,

	@field:SerializedName("image_size")
	val imageSize: List<ImageSizeItem>? = null
)
