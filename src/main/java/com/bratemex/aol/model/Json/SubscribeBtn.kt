/*
 * Subscribe button settings from JSON, same shape as SkipBtn and SubmitBtn.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class SubscribeBtn(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
