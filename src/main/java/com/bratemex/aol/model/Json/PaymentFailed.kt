/*
 * Holds a Gson-parsed payment-failure popup made of nested retry button, heading, logo and
 * description objects.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys absent from the JSON stay null instead of failing the
 * parse.
 */
data class PaymentFailed(

	@field:SerializedName("retry_btn")
	val retryBtn: RetryBtn? = null,

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
