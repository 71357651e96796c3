/*
 * Maps a terms-and-conditions JSON block: an integer is_allow plus nullable text.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class TermCondition(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null
)
