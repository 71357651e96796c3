/*
 * Gson-mapped Razorpay settings with separate production and staging keys, each read from the JSON
 * field named in its annotation.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null, and isAllow
 * is read as a nullable integer.
 */
data class RazorpayCreds(

	@field:SerializedName("API_KEY_PROD")
	val aPPKEYPRODUCTION: String? = null,

	@field:SerializedName("API_KEY_STAGE")
	val aPPKEYSTAGING: String? = null,

	@field:SerializedName("SECRET_KEY_STAGE")
	val sECRETKEYSTATGING: String? = null,

	@field:SerializedName("SECRET_KEY_PROD")
	val sECRETKEYPROD: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("PUBLISH_KEY")
	val pUBLISHKEY: String? = null
)
