/*
 * One named subcategory from JSON with its DataItem list; a missing data key gives null, not
 * empty.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SubCategoryListItem(

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
