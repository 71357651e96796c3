/*
 * Gson envelope whose result stays a raw JsonElement, so any result shape parses here, with msg,
 * error and code read alongside it.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SmsUserPackagesResponse(
	@SerializedName("result")
	val result: JsonElement? = null,

	@SerializedName("msg")
	val msg: String? = null,

	@SerializedName("error")
	val error: String? = null,

	@SerializedName("code")
	val code: Int? = null
)
