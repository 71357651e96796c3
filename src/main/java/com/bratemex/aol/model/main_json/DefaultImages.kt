/*
 * Groups three nested image objects under the keys square, vertical and rectangle, and Gson leaves
 * any missing one null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class DefaultImages(

	@field:SerializedName("square")
	val square: Square? = null,

	@field:SerializedName("vertical")
	val vertical: Vertical? = null,

	@field:SerializedName("rectangle")
	val rectangle: Rectangle? = null
)
