/*
 * Gson-mapped reply to a coupon check, with a message, numeric code and optional payloads.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * value is typed Any?, so Gson fills it with whatever JSON shape arrives.
 */
data class ResponseCouponCode(

	@field:SerializedName("msg")
	val msg: String? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("result")
	val result: CouponValidateDiscount? = null,

	@field:SerializedName("value")
	val value: Any? = null
)
