/*
 * Gson maps a server alert's JSON keys onto these properties; nested objects stay null when their
 * key is absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class ServerAlert(

	@field:SerializedName("retry_btn")
	val retryBtn: RetryBtn? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
