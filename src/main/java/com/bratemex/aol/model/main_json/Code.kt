/*
 * Gson target holding only an integer isAllow flag, null when absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Code(

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
