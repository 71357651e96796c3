/*
 * Wraps a home response as a Result payload with msg, code and error; any may be null.
 */
package com.bratemex.aol.model.home

import com.google.gson.annotations.SerializedName

data class Home4Response(

	@field:SerializedName("result")
	val result: Result? = null,

	@field:SerializedName("msg")
	val msg: String? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("error")
	val error: String? = null
)
