/*
 * Gson reads the text and is_allow keys into nullable fields.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class TryagainBtn(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null

)
