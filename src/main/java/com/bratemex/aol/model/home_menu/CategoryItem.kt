package com.bratemex.aol.model.home_menu

import com.google.gson.annotations.SerializedName

/**
 * One menu category; index "1" marks the one the home tab opens first.
 */
data class CategoryItem(
	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("index")
	val index: String? = null
)
