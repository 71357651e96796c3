package com.bratemex.aol.model.singer_list

import com.google.gson.annotations.SerializedName

/**
 * The singer shown above a singer's content.
 */
data class Details(
	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("role")
	val role: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("description")
	val description: String? = null
)
