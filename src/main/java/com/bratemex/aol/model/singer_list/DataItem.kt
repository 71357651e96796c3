package com.bratemex.aol.model.singer_list

import com.google.gson.annotations.SerializedName

/**
 * One singer, composer or language entry of the home rows.
 */
data class DataItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("image")
	val image: String? = null
)
