/*
 * Submit button settings Gson reads from JSON; is_allow stays an Int, possibly null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SubmitBtn(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
