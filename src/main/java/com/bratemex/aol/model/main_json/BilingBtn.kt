/*
 * Same shape as AutoPlay: an integer isAllow flag plus text.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class BilingBtn(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null
)
