package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every string is optional; an absent key yields null, not an empty string.
 */
data class JobOpeningsItem(

	@SerializedName("post_name")
	val postName: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("location")
	val location: String? = null,

	@SerializedName("department")
	val department: String? = null
)
