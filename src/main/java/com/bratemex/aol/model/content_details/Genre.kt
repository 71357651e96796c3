/*
 * Gson model of a genre: its id and name, both nullable.
 */
package com.bratemex.aol.model.content_details

import com.google.gson.annotations.SerializedName

data class Genre(
	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("genre_name")
	val genreName: String? = null
)
