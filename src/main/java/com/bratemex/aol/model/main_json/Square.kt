/*
 * Maps a JSON object that holds a path string and an integer is_allow flag.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Square(

	@SerializedName("path")
	val path: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
