/*
 * Gson maps the response's msg, result and code keys onto nullable fields, null when absent.
 */
package com.bratemex.aol.model.ifallowed

import com.google.gson.annotations.SerializedName

data class IfAllowedResponse(

	@SerializedName("msg")
	val msg: String? = null,

	@SerializedName("result")
	val result: Result? = null,

	@SerializedName("code")
	val code: Int? = null
)
