/*
 * Gson reads the text string and the is_allow integer, both nullable.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Text(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null

)
