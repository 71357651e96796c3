/*
 * Holds the home menu's categories; list entries may be null.
 */
package com.bratemex.aol.model.home_menu

import com.google.gson.annotations.SerializedName

data class Result(
	@field:SerializedName("category")
	val category: List<CategoryItem?>? = null
)
