package com.bratemex.aol.model.content

import com.bratemex.aol.model.home.ImageSizeItem
import com.google.gson.annotations.SerializedName

/**
 * A thumbnail shared by a whole group, of one layout, in its sizes.
 */
data class GlobalThumbItem(
	@field:SerializedName("layout")
	val layout: String? = null,

	@field:SerializedName("image_size")
	val imageSize: List<ImageSizeItem>? = null
)
